/*
 * Carries an email, the code sent to it, and the type parameter for checking that code. It mirrors
 * EmailCodeReq with verifyCode added.
 */
package com.huawei.business.vehmgmt.entity.request;

import androidx.annotation.Nullable;

/**
 * @Description: 验证邮箱验证码参数
 *
 */
public class EmailCodeVerifyReq {
    /**
     * Starts null and stays null until setEmail is called; getEmail carries the same Nullable
     * mark.
     */
    @Nullable
    private String email = null;

    // 邮箱验证码
    private String verifyCode;

    // 验证时使用的参数
    private String type;

    @Nullable
    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
