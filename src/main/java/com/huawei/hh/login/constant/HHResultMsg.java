/*
 * English message texts for login failures. Several share a name with an HHResultCode constant,
 * while the country-code, auth-code and need-login messages have no code of that name.
 */
package com.huawei.hh.login.constant;

/**
 * 返回消息定义
 *
 */
public class HHResultMsg {
    public static final String ERROR_LOGIN_VERIFY = "user name or password empty";
    public static final String ERROR_FACTORY_VALUE_EMPTY_ERR = "verification code can not be empty";
    public static final String ERROR_SUID_EMPTY_ERR = "Login error, Please login again";
    public static final String ERROR_LOGIN_COUNTRY_CODE_VERIFY = "country code is empty";
    /**
     * Both parts are literals, so the concatenation is one compile-time constant string.
     */
    public static final String ERROR_GET_AUTH_CODE_WELINK_ERR = "Not open WeLink , Please install the new WeLink "
            + "version.";
    public static final String ERROR_GET_AUTH_CODE_VERIFY = "getAuthCode failed, clientId is empty";
    public static final String ERROR_WEB_AUTO_LOGIN_FAIL = "web auto login fail";
    public static final String ERROR_AUTO_LOGIN_SF = "auto login need sf";
    public static final String ERROR_NEED_LOGIN_FIRST = "no login, need login first";
}
