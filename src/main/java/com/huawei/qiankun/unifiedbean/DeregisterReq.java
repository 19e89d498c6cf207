package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * deregister接口请求实体: the SMS code that confirms closing the account.
 */
public class DeregisterReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 短信验证码
     */
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
