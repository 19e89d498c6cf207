/*
 * Shared string and number constants for the login module: HTTP header names and content-type
 * values, request body keys, API names, a log tag prefix, response field keys, cookie-expiry
 * markers and an error code. PARAM_INVALID is thrown by HHLoginProperty.setConfig when the web
 * login URL fails its host check. Because these values are sent over the wire or matched against
 * responses, changing a string changes what the server receives or what is recognised.
 */
package com.huawei.hh.login.constant;

import androidx.annotation.Keep;

/**
 * 登录常量
 *
 */

@Keep
public class HHLoginConstant {
    /**
     * 恢复宽空间context的key值
     */
    public static final String KEY_EXTRA_RESULT = "WeLinkAuthResult";

    /**
     * 请求头
     */
    public static final String REQUEST_HEADER_CONTENT_TYPE = "Content-Type";
    public static final String REQUEST_HEADER_X_HW_ID = "X-HW-ID";
    public static final String REQUEST_HEADER_X_HW_APPKEY = "X-HW-APPKEY";
    public static final String REQUEST_HEADER_SUID = "suid";
    public static final String REQUEST_HEADER_X_TRACERID = "x-tracerid";
    public static final String REQUEST_HEADER_X_MAG_HTTPS = "x-mag-https";
    public static final String REQUEST_HEADER_NEED_COOKIE = "needCookie";
    public static final String REQUEST_HEADER_NFLAG = "nFlag";
    public static final String REQUEST_HEADER_MFLAG = "mflag";
    public static final String REQUEST_HEADER_UUID = "uuid";
    public static final String REQUEST_HEADER_SDK_VERSION = "mLoginSdkVersion";
    public static final String REQUEST_HEADER_APP_NAME = "appName";
    public static final String REQUEST_HEADER_APP_VERSION = "appVersion";
    public static final String REQUEST_HEADER_OS_TARGET = "osTarget";
    public static final String REQUEST_HEADER_OS_VERSION = "osVersion";
    public static final String REQUEST_HEADER_DEVICE_NAME = "deviceName";
    public static final String REQUEST_HEADER_BUILD_CODE = "buildCode";
    public static final String REQUEST_HEADER_NETWORK_TYPE = "networkType";
    public static final String REQUEST_HEADER_LANG = "lang";
    /**
     * Values for the Content-Type header named above: form-encoded or JSON request bodies.
     */
    public static final String HEADER_CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json";
    public static final String REQUEST_HEADER_X_CODE_SOURCE = "x-code-source";

    /**
     * 请求体
     */
    public static final String REQUEST_KEY_XAPPID = "xAppId";
    public static final String REQUEST_KEY_TENANT_ID = "tenantId";
    public static final String REQUEST_KEY_VERSION = "version";
    public static final String REQUEST_KEY_NETWORK = "network";
    public static final String REQUEST_KEY_MTOKEN = "mtoken";

    /**
     * API
     */
    public static final String API_LOGIN_SF = "LoginAndGetMTokenV2";
    public static final String API_GET_SF_BY_SUID = "GetSFBySuid";
    public static final String API_CONFIRM_SF_BY_SUID = "ConfirmSFBySuid";
    public static final String API_MTOKEN_LOGOUT = "MTokenLogout";
    public static final String API_LOGIN_SF_BY_TOKEN_V2 = "LoginByMTokenV2";
    // 自动登录v3接口
    public static final String API_LOGIN_SF_BY_TOKEN_V3 = "LoginByMTokenV3";

    /**
     * 日志
     */
    public static final String LOG_TAG = "hh:login:";

    /**
     * 返回值
     */
    public static final String REQUEST_KEY_CLIENT_IP = "clientIp";
    public static final String REQUEST_KEY_DEVICE_ID = "deviceId";

    /**
     * cookie过期码
     */
    public static final String COOKIE_EXPIRED = "magRequestStatus";
    /**
     * Same key as COOKIE_EXPIRED in all lower case. HTTP header names are case-insensitive, so
     * code matching this key may need both spellings.
     */
    public static final String COOKIE_EXPIRED_LC = "magrequeststatus";

    // 参数错误
    public static final int PARAM_INVALID = 1000001;
}
