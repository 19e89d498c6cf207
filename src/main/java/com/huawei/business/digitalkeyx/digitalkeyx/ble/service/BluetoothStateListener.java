/*
 * Forwards each Bluetooth state change to the foreground service's handleBluetoothState.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener;

final class BluetoothStateListener implements IBluetoothStateListener {
    private final BLEForegroundService service;

    public BluetoothStateListener(BLEForegroundService service) {
        this.service = service;
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        // A null service turns every callback into a no-op.
        if (service != null) {
            service.handleBluetoothState(state);
        }
    }
}
