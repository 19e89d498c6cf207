/*
 * Login state codes, LOGIN 0 and LOGOUT 1, alongside a source-only Enum marker annotation.
 */
package com.huawei.hmsauto.feeler.client.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户状态的一些常量
 *
 */

public final class UserStatus {


    private UserStatus() {

    }

    @IntDef
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum {

    }

    /**
     * 登录
     */
    public static final int LOGIN = 0;

    /**
     * 登出
     */
    public static final int LOGOUT = 1;

}
