/*
 * Integer constants for cast link outcomes: 500 and 501 are connect and disconnect events, and 305
 * and 306 are Wi-Fi P2P error codes.
 */
package com.huawei.hmsauto.feeler.connectivity.cast.open;

/**
 * cast event code
 */
public class LinkResultCode {
    public static final int EVENT_CAST_CONNECT_SUCCESS = 500;
    public static final int EVENT_CAST_DISCONNECTED = 501;

    public static final int ERROR_WIFIP2P_CONNECTION_EXCEPTION = 305;
    public static final int ERROR_WIFIP2P_DISCONNECTED = 306;
}
