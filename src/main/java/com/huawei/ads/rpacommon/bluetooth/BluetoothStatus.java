/*
 * Lists the link states to the MDC, each with an integer code used to map raw values onto
 * constants.
 */
package com.huawei.ads.rpacommon.bluetooth;

/**
 * bluetooth socket state
 *
 */
public enum BluetoothStatus {
    CONNECT_UNKNOWN(0),

    CONNECTING(1),

    CONNECTED(2),

    DISCONNECT(3),

    CONNECT_FAILED(4),

    BT_WEAK(6);

    private final int value;

    BluetoothStatus(int value) {
        this.value = value;
    }


    public static BluetoothStatus getEnum(int value) {
        for (BluetoothStatus e : values()) {
            if (value == e.getValue()) {
                return e;
            }
        }
        // Returns null for any code with no constant, such as 5; handleBtStatus ignores a null
        // status.
        return null;
    }

    public int getValue() {
        return value;
    }
}
