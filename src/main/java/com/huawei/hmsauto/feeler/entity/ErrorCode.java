/*
 * Defines internal integer error codes in ranges headed by SUCCESS 1000, CLIENT_ERROR 2000 and
 * SERVER_ERROR 3000, plus 4xxx and 5xxx codes, and one static method that turns an internal code
 * into the result code marked with ResultCode.Code. The method handles twelve codes explicitly and
 * sends every other input to a single fallback.
 */
package com.huawei.hmsauto.feeler.entity;

import com.huawei.hmsauto.feeler.client.entity.ResultCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 错误码常量类
 */
public class ErrorCode {

    /**
     * SUCCESS.
     */
    public static final int SUCCESS = 1000;

    /**
     * APP_INSTALLED.
     */
    public static final int APP_INSTALLED = 1002;

    /**
     * SERVICE_STARTED.
     */
    public static final int SERVICE_STARTED = 1003;

    /**
     * CLIENT_ERROR.
     */
    public static final int CLIENT_ERROR = 2000;

    /**
     * BAD_REQUEST.
     */
    public static final int BAD_REQUEST = 2001;

    /**
     * TIMEOUT.
     */
    public static final int TIMEOUT = 2002;

    /**
     * NOT_SUPPORT.
     */
    public static final int NOT_SUPPORT = 2003;

    /**
     * WRONG_INFO.
     */
    public static final int WRONG_INFO = 2004;

    /**
     * SERVER_ERROR.
     */
    public static final int SERVER_ERROR = 3000;

    /**
     * TOO_MANY_REQUEST.
     */
    public static final int TOO_MANY_REQUEST = 3001;

    /**
     * NOT_FOUND.
     */
    public static final int NOT_FOUND = 3002;

    /**
     * FORBIDDEN.
     */
    public static final int FORBIDDEN = 3003;

    /**
     * REFUSED.
     */
    public static final int REFUSED = 3004;

    /**
     * START_SERVICE_FAIL.
     */
    public static final int START_SERVICE_FAIL = 3005;

    /**
     * DECRYPT_ERROR.
     */
    public static final int DECRYPT_ERROR = 3007;

    /**
     * NOT_IN_FRONT.
     */
    public static final int NOT_IN_FRONT = 3008;

    /**
     * PIN_VERIFY_TIMEOUT.
     */
    public static final int PIN_VERIFY_TIMEOUT = 3009;

    /**
     * REFRESH_COUNT_EXCEEDED.
     */
    public static final int REFRESH_COUNT_EXCEEDED = 3010;

    /**
     * CONNECT_COUNT_EXCEEDED.
     */
    public static final int CONNECT_COUNT_EXCEEDED = 3011;

    /**
     * NO_LICENSE.
     */
    public static final int NO_LICENSE = 3012;

    /**
     * NO_SHARED_KEY.
     */
    public static final int NO_SHARED_KEY = 3013;

    /**
     * BT_WIFI_ERROR.
     */
    public static final int BT_WIFI_ERROR = 3014;

    /**
     * TIMESTAMP_VERIFY_ERROR.
     */
    public static final int TIMESTAMP_VERIFY_ERROR = 3015;

    /**
     * OTHER_CONNECTING_ERROR.
     */
    public static final int OTHER_CONNECTING_ERROR = 3016;

    /**
     * ADD_NETWORK_FAILED.
     */
    public static final int ADD_NETWORK_FAILED = 5001;

    /**
     * NEED_PIN.
     */
    public static final int NEED_PIN = 4001;

    /**
     * NO_SESSION.
     */
    public static final int NO_SESSION = 4002;

    /**
     * NOT_INSTALL.
     */
    public static final int NOT_INSTALL = 4003;

    /**
     * SERVICE_OFFLINE.
     */
    public static final int SERVICE_OFFLINE = 4005;

    /**
     * USER_NOT_CONFIRM.
     */
    public static final int USER_NOT_CONFIRM = 4006;

    /**
     * RESERVING_1.
     */
    public static final int RESERVING_1 = 4008;

    /**
     * RESERVING_2.
     */
    public static final int RESERVING_2 = 4009;

    /**
     * COAP_CONNECT_FAILED.
     */
    public static final int COAP_CONNECT_FAILED = 5000;

    /**
     * COAP_SOCKET_DISCONNECT.
     */
    public static final int COAP_SOCKET_DISCONNECT = 5002;

    /**
     * USER_REFUSE_CONNECT_WIFI.
     */
    public static final int USER_REFUSE_CONNECT_WIFI = 5003;

    /**
     * Private constructor stops instantiation; the class holds only constants and a static method.
     */
    private ErrorCode() {

    }

    /**
     * 将内部错误码转换为对外的结果码
     *
     * @param errorCode 内部错误码
     * @return 结果码
     */
    @ResultCode.Code
    public static int getResultCode(int errorCode) {
        // Returns literal numbers rather than the constants, so each result stays fixed even if an
        // internal constant's value changes; most listed codes come back as their own value, e.g.
        // NEED_PIN 4001 returns 4001.
        switch (errorCode) {
            case ErrorCode.SUCCESS: return 1000;

            case ErrorCode.REFRESH_COUNT_EXCEEDED: return 3010;

            case ErrorCode.NEED_PIN: return 4001;

            case ErrorCode.NOT_INSTALL: return 4003;

            case ErrorCode.CLIENT_ERROR: return 2000;

            case ErrorCode.BAD_REQUEST: return 2001;

            // TIMEOUT is the one listed code that does not map to its own number: input 2002
            // returns 2011.
            case ErrorCode.TIMEOUT: return 2011;

            case ErrorCode.NOT_SUPPORT: return 2003;

            case ErrorCode.TOO_MANY_REQUEST: return 3001;

            case ErrorCode.NOT_FOUND: return 3002;

            case ErrorCode.FORBIDDEN: return 3003;

            case ErrorCode.REFUSED: return 3004;
            // Every unlisted code falls back to 3000, the SERVER_ERROR value, even 2xxx and 5xxx
            // ones: WRONG_INFO 2004, DECRYPT_ERROR 3007 and COAP_CONNECT_FAILED 5000 all return
            // 3000.
            default: return 3000;
        }
    }

    /**
     * Source-retained marker for int values from this set; it has no members and is discarded
     * before runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
    }
}
