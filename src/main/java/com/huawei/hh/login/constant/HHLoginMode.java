package com.huawei.hh.login.constant;

/**
 * 登录方式定义
 *
 */
public class HHLoginMode {
    /**
     * 常规登录模式
     */
    public static final String NORMAL_LOGIN = "normal_login";

    /**
     * welink登录模式
     */
    public static final String WELINK_LOGIN = "welink_login";

    /**
     * web登录模式
     */
    public static final String WEB_LOGIN = "web_login";
}
