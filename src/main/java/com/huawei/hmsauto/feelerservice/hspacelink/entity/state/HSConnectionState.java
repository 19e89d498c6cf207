/*
 * Integer codes for the link's connection state. The values run from 0 to 6 but not in lifecycle
 * order, since DISCONNECTING is 6.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity.state;

public class HSConnectionState {
    public static final int ALL_CONNECTED = 5;
    public static final int CONNECTED = 4;
    public static final int CONNECTING = 1;
    public static final int DISCONNECTED = 0;
    public static final int DISCONNECTING = 6;
    public static final int ONLY_BLE_CONNECTED = 2;
    public static final int ONLY_WIFI_CONNECTED = 3;
}
