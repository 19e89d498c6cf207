package com.huawei.hh.login.constant;

import androidx.annotation.Keep;

/**
 * 登录类型
 *
 */
@Keep
public class HHLoginType {
    /**
     * w3登录
     */
    public static final String W3 = "w3";

    /**
     * 统一门户登录
     */
    public static final String UNIPORTAL = "uniportal";
}
