/*
 * Request body holding one email code; it does not extend the shared safe code base class.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class CheckEmailCodeReq {

    private String emailCode;

    public String getEmailCode() {
        return emailCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }
}
