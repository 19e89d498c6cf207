package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

/**
 * Status codes and callbacks the service uses to report to its clients.
 */
public interface BLEForegroundServiceCallback {
    /**
     * service result codes
     */
    public interface Code {
        /**
         * Service error codes start at 10101; onConnectStatus passes smaller raw codes through, so
         * they cannot overlap.
         */
        int SUCCESS = 0;
        int NO_PERMISSION = 10101;
        int NOT_SUPPORT = 10102;
        int BLUETOOTH_OFF = 10103;
        int NO_MAC_ADDRESS = 10104;
        /**
         * onConnectStatus sends this for raw codes above 10000 that are not timeouts.
         */
        int CONNECT_FAIL = 10105;
        /**
         * onConnectStatus sends this for raw codes 255 and 10202.
         */
        int CONNECT_TIME_OUT = 10106;
        int NOT_CONNECTABLE = 10107;
    }

    /**
     * read remote rssi
     *
     */
    public interface ReadRSSICallback {
        /**
         * Called at most once per registration, since notifyRssi removes the callback.
         */
        void onReadRemoteRssi(String uuid, int rssi);
    }

    /**
     * callback ble message
     *
     */
    public interface Callback {
        /**
         * Connect status change callback
         *
         * @param uuid vin
         * @param status connect status
         * @param errCode error code
         */
        void connectStatus(String uuid, int status, int errCode);

        /**
         * Bond status change callback
         *
         * @param uuid vin
         * @param status bond status
         */
        void bondStatus(String uuid, int status);

        /**
         * characteristic data change callback
         *
         * @param uuid vin
         * @param data bytes data
         */
        void onCharacteristicChanged(String uuid, byte[] data);

        /**
         * send characteristic data response
         *
         * @param uuid vin
         * @param errCode error code
         */
        void onCharacteristicWrite(String uuid, int errCode);

        /**
         * mtu changed callback
         *
         * @param uuid vin
         * @param status value reported with the mtu change
         */
        void onMtuChanged(String uuid, int status);

        /**
         * Bluetooth state change callback
         *
         * @param state bluetooth adapter state
         */
        default void onBluetoothStateChanged(int state) {
        }
    }
}
