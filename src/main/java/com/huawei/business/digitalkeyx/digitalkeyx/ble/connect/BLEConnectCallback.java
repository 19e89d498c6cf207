package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

/**
 * Connection codes the BLE link reports, and the listener that hears them.
 */
public final class BLEConnectCallback {
    /** Not connected. */
    public static final int STATE_DISCONNECTED = 20;

    /** A connection is being made. */
    public static final int STATE_CONNECTING = 21;

    /** Connected; the car's services are being looked up. */
    public static final int STATE_CONNECTED = 22;

    /** The car's services were found; notifications are being turned on. */
    public static final int STATE_SERVICES_DISCOVERED = 23;

    /** Connected with notifications on: data can be exchanged. */
    public static final int STATE_READY = 24;

    /** Not paired. */
    public static final int BOND_NONE = 30;

    /** Pairing. */
    public static final int BOND_BONDING = 31;

    /** Paired. */
    public static final int BOND_BONDED = 32;

    private BLEConnectCallback() {
    }

    /**
     * Hears one device's link: pairing and connection state (with the GATT status of a failure as
     * the error code), data the car notifies, write results, the negotiated MTU and the RSSI.
     */
    public interface Callback {
        void bondStatus(int status);

        void connectStatus(int connectStatus, int errCode);

        void onCharacteristicChanged(byte[] characteristicValue);

        void onCharacteristicWrite(int status);

        void onMtuChanged(int mtu);

        void onReadRemoteRssi(int rssi);
    }
}
