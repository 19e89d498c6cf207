package com.huawei.business.account.entity.request;

/**
 * Request body for checking an SMS verification code sent for an operation type.
 */
public class VerifySmsCodeReq {
    private String phone;

    private int operType;

    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
