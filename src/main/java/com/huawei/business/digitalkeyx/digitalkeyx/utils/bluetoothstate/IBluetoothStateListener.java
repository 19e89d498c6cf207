package com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate;

/**
 * IBluetoothStateListener
 */
public interface IBluetoothStateListener {
    /**
     * onBluetoothStateChanged
     *
     * @param state int
     */
    void onBluetoothStateChanged(int state);
}
