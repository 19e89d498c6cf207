/*
 * Forwards each Bluetooth state change from IBluetoothStateListener to the engine it was built
 * with, through handleBleStatus. A null engine makes the callback do nothing.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener;

/**
 * 蓝牙状态监听器
 */
final class BluetoothStateForwarder implements IBluetoothStateListener {
    private final DigitalKeyEngineImpl engine;

    public BluetoothStateForwarder(DigitalKeyEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        DigitalKeyEngineImpl current = this.engine;
        if (current != null) {
            current.handleBleStatus(state);
        }
    }
}
