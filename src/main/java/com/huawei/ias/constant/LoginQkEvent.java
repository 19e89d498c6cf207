/*
 * Analytics event names for the login flow. They cover which login page was viewed, agreement to
 * terms, each login method, switching methods, registration, the two ways of leaving the page, and
 * password changes. The values are plain strings, exposed as constants beside a singleton
 * INSTANCE, and the class cannot be built elsewhere.
 */
package com.huawei.ias.constant;

/**
 * 登录QK事件
 */
public final class LoginQkEvent {

    public static final LoginQkEvent INSTANCE = new LoginQkEvent();
    /**
     * 一键登录页面
     */
    public static final String VIEW_LOGIN_ONE = "view_login_one";
    /**
     * 通用登录页面
     */
    public static final String VIEW_LOGIN_COMM = "view_login_comm";
    /**
     * 同意协议
     */
    public static final String LOGIN_AGREE = "login_agree";
    /**
     * 一键登录
     */
    public static final String LOGIN_IN_ONE = "login_in_one";
    /**
     * 登录方式切换
     */
    public static final String LOGIN_IN_OTHER = "login_in_other";
    /**
     * 验证码登录
     */
    public static final String LOGIN_IN_CODE = "login_in_code";
    /**
     * 密码登录
     */
    public static final String LOGIN_IN_PASSWORD = "login_in_password";
    /**
     * 注册账号
     */
    public static final String LOGIN_REGISTER = "login_register";
    /**
     * 点击关闭按钮退出登录页面
     */
    public static final String LOGIN_X_OUT = "login_x_out";
    /**
     * 滑动关闭登录页面
     */
    public static final String LOGIN_SWIPE_OUT = "login_swipe_out";
    /**
     * 修改密码
     */
    public static final String MODIFY_PASSWORD = "modify_password";
    /**
     * 重置密码
     */
    public static final String RESET_PASSWORD = "reset_password";

    private LoginQkEvent() {
    }

}
