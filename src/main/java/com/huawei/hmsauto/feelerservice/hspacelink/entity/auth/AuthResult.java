/*
 * Integer result codes for an authentication attempt: SUCCESS is 1000 and every other code lies
 * between 3004 and 3016, so callers compare against these constants.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity.auth;

public class AuthResult {
    public static final int DECRYPT_ERROR = 3007;
    public static final int BT_WIFI_ERROR = 3014;
    public static final int CONNECT_COUNT_EXCEEDED = 3011;
    public static final int NO_SHARED_KEY = 3013;
    public static final int OTHER_CONNECTING_ERROR = 3016;
    public static final int REFUSED = 3004;
    public static final int SUCCESS = 1000;
    public static final int TIMESTAMP_VERIFY_ERROR = 3015;
    public static final int VERIFY_TIMEOUT = 3009;
}
