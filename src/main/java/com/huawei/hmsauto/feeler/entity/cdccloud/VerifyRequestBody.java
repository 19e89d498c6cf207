/*
 * Carries two strings, originalData and signData, which are read and written through plain getters
 * and setters with no checks, so either one stays null until it is set.
 */
package com.huawei.hmsauto.feeler.entity.cdccloud;

public class VerifyRequestBody {
    private String originalData;

    private String signData;

    public String getOriginalData() {
        return originalData;
    }

    public String getSignData() {
        return signData;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
