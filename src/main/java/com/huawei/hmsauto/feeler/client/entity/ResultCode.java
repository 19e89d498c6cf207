/*
 * Result and error codes used by the callbacks, grouped by numeric range: 100 to 102 for
 * initialization, 1000 to 1003 for success variants, the 2000s for client-side errors, the 3000s
 * for server errors and the 4000s for core errors. A ResultCode instance wraps a single code. The
 * Code annotation lists every constant and is kept at runtime.
 */
package com.huawei.hmsauto.feeler.client.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ResultCode {

    public static final int SUCCESS = 1000;

    public static final int PARTIAL_SUCCESS = 1001;

    public static final int APP_INSTALLED = 1002;

    public static final int SERVICE_STARTED = 1003;

    /**
     * Belongs to the 100 to 102 initialization group even though it is declared among the success
     * codes.
     */
    public static final int ANDROID_RUNTIME_VERSION_TOO_LOW = 102;

    /**
     * 已经初始化后再初始化 报错
     */
    public static final int CLIENT_HAS_BEEN_INITIALIZED = 100;

    /**
     * 初始化传递的参数非法
     */
    public static final int ILLEGAL_INIT_PARAM = 101;

    //consumer error
    public static final int CLIENT_SENDER_ERROR = 2000;

    public static final int BAD_REQUEST = 2001;

    public static final int NO_RESPONSE = 2002;

    public static final int SDK_NOT_SUPPORT = 2003;

    public static final int NO_CONNECTED_DEVICES = 2004;

    public static final int NO_AVAILABLE_CHANNEL = 2005;

    public static final int VERIFY_FAILED = 2006;

    public static final int NO_PERMISSIONS = 2007;

    public static final int NO_SCANNED_DEVICE = 2008;

    public static final int NO_AIM_DISPLAY = 2009;
    public static final int DES_DEVICE_NOT_NULL = 2010;
    public static final int TIMEOUT = 2011;

    //server error

    public static final int SERVER_ERROR = 3000;

    public static final int TOO_MANY_REQUEST = 3001;

    public static final int NOT_FOUND = 3002;

    public static final int FORBIDDEN = 3003;

    public static final int REFUSED = 3004;

    /**
     * The server range skips 3005 to 3008, and no constant uses those values.
     */
    public static final int PIN_VERIFY_TIMEOUT = 3009;

    public static final int REFRESH_COUNT_EXCEEDED = 3010;

    //core error

    public static final int AUTHENTICATION_SUCCESS = 4011;

    public static final int NEED_PIN = 4001;

    public static final int ENCRYPT_ERROR = 4002;

    public static final int NOT_INSTALL = 4003;

    public static final int NO_SESSION = 4004;

    /**
     * 服务断开连接
     */
    public static final int SERVICE_OFFLINE = 4005;

    public static final int USER_NOT_CONFIRM = 4006;

    /**
     * 用户取消PIN码校验
     */
    public static final int CANCEL_PIN = 4007;

    /**
     * WIFI P2P已经连接
     */
    public static final int WIFI_P2P_CONNECTED = 4008;

    /**
     * WIFI P2P连接中
     */
    public static final int WIFI_P2P_CONNECTING = 4009;

    public static final int PIN_INPUT_ERROR = 4010;
    public static final int PIN_INPUT_REMAIN_FLAG = 4012;

    @Code
    private int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Code
    public int getCode() {
        return code;
    }

    @IntDef({SUCCESS, PARTIAL_SUCCESS, APP_INSTALLED, SERVICE_STARTED, ANDROID_RUNTIME_VERSION_TOO_LOW, CLIENT_HAS_BEEN_INITIALIZED, ILLEGAL_INIT_PARAM,
            CLIENT_SENDER_ERROR, BAD_REQUEST, NO_RESPONSE, SDK_NOT_SUPPORT, NO_CONNECTED_DEVICES, NO_AVAILABLE_CHANNEL, VERIFY_FAILED, NO_PERMISSIONS, NO_SCANNED_DEVICE, NO_AIM_DISPLAY, DES_DEVICE_NOT_NULL, TIMEOUT,
            SERVER_ERROR, TOO_MANY_REQUEST, NOT_FOUND, FORBIDDEN, REFUSED, PIN_VERIFY_TIMEOUT, REFRESH_COUNT_EXCEEDED,
            AUTHENTICATION_SUCCESS, NEED_PIN, ENCRYPT_ERROR, NOT_INSTALL, NO_SESSION, SERVICE_OFFLINE, USER_NOT_CONFIRM, CANCEL_PIN, WIFI_P2P_CONNECTED, WIFI_P2P_CONNECTING, PIN_INPUT_ERROR, PIN_INPUT_REMAIN_FLAG})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Code {

    }
}
