package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

/**
 * 远控保护短信校验请求: the SMS code that unlocks issuing the protect certificate.
 */
public class CheckProtectSmsReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
