package app.core;

import kotlin.text.StringsKt;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

/**
 * LE scan callback of a BLE manager: the first device whose name starts with the manager's name
 * filter is taken, the scan stops and the GATT connection starts.
 */
public final class BleScanCallback extends ScanCallback {
    public final BleGattManager manager;

    public BleScanCallback(BleGattManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result != null ? result.getDevice() : null;
        String name = device != null ? device.getName() : null;
        if (name == null || !manager.scanning || !StringsKt.startsWith(name, manager.name, false)) {
            return;
        }
        manager.scanning = false;
        if (manager.scanner != null) {
            manager.scanner.stopScan(this);
        }
        manager.device = device;
        device.connectGatt(AmapJsonParser.getAppContext(), true, new BleGattCallback(manager));
    }
}
