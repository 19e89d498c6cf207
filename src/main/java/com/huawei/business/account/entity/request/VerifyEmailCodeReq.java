package com.huawei.business.account.entity.request;

/**
 * Request body for checking an email verification code sent for an operation type.
 */
public class VerifyEmailCodeReq {
    private String email;

    private int operType;

    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
