package com.huawei.business.remotecontrol.entity.request.safecode;

/**
 * Carries only the SMS code to be checked.
 */
public class CheckSmsCodeReq {

    private String smsCode;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
