/*
 * Account deletion request carrying a phone verification code and an email verification code.
 */
package com.huawei.business.account.entity.request;

/**
 * 注销请求
 */
public class DeleteAccountRequest {
    /**
     * 手机验证码 没有需要填空串，有必须填写
     */
    private String verifyCode;

    /**
     * 邮箱验证码 没有需要填空串，有必须填写
     */
    private String emailCode;

    /**
     * Leaves both codes null; per the field comments an absent code should be an empty string, so
     * set them explicitly.
     */
    public DeleteAccountRequest() {
    }

    /**
     * Sets only verifyCode, so emailCode stays null.
     */
    public DeleteAccountRequest(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getEmailCode() {
        return emailCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
