/*
 * An HSEvent for a connection stage, with event ids 1 to 8 defined here, plus optional payload:
 * the peer device, a key string, an SSID and the number of PIN attempts left. Payload that is not
 * supplied stays null, or 0 for the attempt count. getEventType on an instance yields
 * "ConnectionEvent".
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity.event;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public class ConnectionEvent extends HSEvent {
    public static final int ADD_WIFI_NETWORK = 7;
    public static final int BLE_AUTH_SUCCESS = 3;
    public static final int NO_RECONNECTABLE_DEVICE = 4;
    public static final int PIN_INPUT = 1;
    public static final int PIN_VERIFY_ERROR = 2;
    public static final int TARGET_NETWORK_CONNECTED = 8;
    public static final int WIFI_AUTH_SUCCESS = 5;
    public static final int WIFI_CHANNEL_DISCONNECTED = 6;
    private String mKey;
    private SpaceLinkDevice mPeerDevice;
    private int remainingPinAttempts;
    private String mSSid;

    public ConnectionEvent(int eventId) {
        super(eventId);
    }

    /**
     * Only the peer device is set here; key, SSID and attempts are added through setters.
     */
    public ConnectionEvent(int eventId, SpaceLinkDevice device) {
        super(eventId);
        this.mPeerDevice = device;
    }

    public String getKey() {
        return this.mKey;
    }

    public SpaceLinkDevice getPeerDevice() {
        return this.mPeerDevice;
    }

    public int getRemainingPinAttempts() {
        return this.remainingPinAttempts;
    }

    public String getSSid() {
        return this.mSSid;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    /**
     * A negative count is ignored and the previous value is kept, so setRemainingPinAttempts(2)
     * followed by setRemainingPinAttempts(-1) leaves 2, and the count is 0 if never set.
     */
    public void setRemainingPinAttempts(int attempts) {
        if (attempts < 0) {
            return;
        }
        this.remainingPinAttempts = attempts;
    }

    public void setSSid(String sSid) {
        this.mSSid = sSid;
    }
}
