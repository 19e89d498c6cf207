/*
 * Mutable holder for three strings: an iv, a work key and its salt. Each is set and read through
 * plain setters and getters with no checks, and any field never set stays null.
 */
package com.huawei.hmsauto.feeler.entity.message.attribute;

public class EncryptInfo {
    private String iv;
    private String workKey;
    private String workKeySalt;

    public String getIv() {
        return this.iv;
    }

    public String getWorkKey() {
        return this.workKey;
    }

    public String getWorkKeySalt() {
        return this.workKeySalt;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setWorkKey(String workKey) {
        this.workKey = workKey;
    }

    public void setWorkKeySalt(String workKeySalt) {
        this.workKeySalt = workKeySalt;
    }
}
