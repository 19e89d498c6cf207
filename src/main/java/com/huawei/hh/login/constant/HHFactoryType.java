package com.huawei.hh.login.constant;

import androidx.annotation.Keep;

/**
 * 认证码类型
 *
 */
@Keep
public class HHFactoryType {
    /**
     * 短信
     */
    public static final int FACTOR_TYPE_SMS = 1;

    /**
     * 邮件
     */
    public static final int FACTOR_TYPE_MAIL = 2;

    /**
     * 身份证
     */
    public static final int FACTOR_TYPE_ID = 3;
}
