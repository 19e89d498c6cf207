package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 钥匙蓝牙连接状态
 */
public enum BluetoothStatus {
    /**
     * Codes are sparse: 5 has no constant, so getEnum(5) returns null like any other unlisted
     * code.
     */
    CONNECT_UNKNOWN(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECT(3),
    CONNECT_FAILED(4),
    BT_WEAK(6);

    private final int value;

    BluetoothStatus(int state) {
        this.value = state;
    }

    /**
     * values to enum
     *
     * @param state the int of BluetoothStatus
     * @return the BluetoothStatus of state, or null if none matches
     */
    public static BluetoothStatus getEnum(int state) {
        for (BluetoothStatus bluetoothStatus : values()) {
            if (state == bluetoothStatus.getValue()) {
                return bluetoothStatus;
            }
        }
        // Callers must handle null for any code without a constant.
        return null;
    }

    /**
     * get the int value
     *
     * @return the int of value
     */
    public int getValue() {
        return value;
    }

}
