/*
 * Integer result codes for login outcomes. The login errors lie in the 11000 range but are not in
 * numeric order, so a new code must be checked against every listed value to avoid duplicates.
 */
package com.huawei.hh.login.constant;

/**
 * 错误码
 *
 */
public class HHResultCode {
    // cookie过期
    public static final int CODE_COOKIE_EXPIRED = 1000;

    // 登录错误码
    public static final int ERROR_LOGIN_VERIFY = 11001;
    public static final int ERROR_AUTO_LOGIN_SF = 11050;
    public static final int ERROR_WEB_AUTO_LOGIN_FAIL = 11051;
    public static final int ERROR_FACTORY_VALUE_EMPTY_ERR = 11010;
    public static final int ERROR_SUID_EMPTY_ERR = 11009;
    public static final int ERROR_AUTH_LOGIN_ERR = 11011;
    public static final int ERROR_LOGIN_COOKIE_EXPIRED = 11005;
}
