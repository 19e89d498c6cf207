/*
 * Extends the base email-code request with one operation code, which is stored and returned as a
 * plain string with no checks.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BaseEmailCodeReq;

/**
 * 发送邮箱验证码类
 */
public class SendEmailCodeReqWithOperCode extends BaseEmailCodeReq {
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
