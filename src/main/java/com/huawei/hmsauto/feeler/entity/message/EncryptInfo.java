/*
 * Mutable holder for three strings, iv, workKey and workKeySalt, each with a plain getter and
 * setter. A new instance holds null in all three until they are set.
 */
package com.huawei.hmsauto.feeler.entity.message;

/**
 * 加密信息实体类.
 *
 */
public class EncryptInfo {
    private String iv;

    private String workKey;

    private String workKeySalt;

    public String getIv() {
        return iv;
    }

    public String getWorkKey() {
        return workKey;
    }

    public String getWorkKeySalt() {
        return workKeySalt;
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
