package com.huawei.business.account.entity.request;

/**
 * Request body for changing the bound email, confirmed by an email code.
 */
public class ModifyEmailReq {
    private String email;

    private String emailCode;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }
}
