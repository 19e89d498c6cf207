package com.huawei.hmsauto.feeler.entity;

/**
 * The connection states a SpaceLink session reports to its transfer callback, with their names
 * for logs.
 */
public final class SpaceLinkConnectState {
    /** Every channel is down. */
    public static final int STATE_DISCONNECTED = 0;

    /** A connection has been started and is waiting for the peer. */
    public static final int STATE_CONNECTING = 1;

    /** Negotiation with the peer finished. */
    public static final int STATE_CONNECTED = 2;

    /** The Wi-Fi channel dropped while the BLE channel stays up. */
    public static final int STATE_WIFI_DISCONNECTED = 4;

    private SpaceLinkConnectState() {
    }

    public static String stateToString(int state) {
        switch (state) {
            case STATE_DISCONNECTED:
                return "DISCONNECTED";
            case STATE_CONNECTING:
                return "CONNECTING";
            case STATE_CONNECTED:
                return "CONNECTED";
            case STATE_WIFI_DISCONNECTED:
                return "WIFI_DISCONNECTED";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }
}
