/*
 * Carries two codes: the inherited safe code field plus a separate old safe code field.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class ModifySafeCodeRequest extends BaseSafeCodeReq {

    private String oldSafeCode;

    public String getOldSafeCode() {
        return oldSafeCode;
    }

    public void setOldSafeCode(String oldSafeCode) {
        this.oldSafeCode = oldSafeCode;
    }
}
