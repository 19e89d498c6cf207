/*
 * Receives device-found, pairing-change and adapter on/off events from WmBluetoothChangedManager.
 */
package com.huawei.it.wmbridge.common;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙监听回调
 */
public interface WmBluetoothChangedObserver {

    void onFoundBluetoothDevice(BluetoothDevice device);

    void onBluetoothBondChanged(BluetoothDevice device);

    void onBluetoothEnableChanged(boolean isEnabled);

}
