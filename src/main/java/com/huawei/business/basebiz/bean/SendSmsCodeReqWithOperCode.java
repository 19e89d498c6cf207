/*
 * Extends the base SMS-code request with one operation code, which is stored and returned as a
 * plain string with no checks.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BaseSmsCodeReq;

/**
 * 发送短信验证码类
 *
 */
public class SendSmsCodeReqWithOperCode extends BaseSmsCodeReq {
    /**
     * 操作码
     */
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
