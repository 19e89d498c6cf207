/*
 * Holds a single safe code string that several safe code request types inherit.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class BaseSafeCodeReq {

    private String safeCode;

    public String getSafeCode() {
        return safeCode;
    }

    public void setSafeCode(String safeCode) {
        this.safeCode = safeCode;
    }
}
