/*
 * Holds the email address and the type parameter used to ask for an email verification code. The
 * email starts null and is marked Nullable, so readers must check it.
 */
package com.huawei.business.vehmgmt.entity.request;

import androidx.annotation.Nullable;

/**
 * @Description: 获取邮箱验证码参数
 *
 */
public class EmailCodeReq {
    // 需要验证的邮箱
    @Nullable
    private String email = null;

    // 验证时使用的参数
    private String type;

    @Nullable
    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }
}
