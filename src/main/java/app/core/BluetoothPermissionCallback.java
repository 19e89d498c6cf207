package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import kotlin.Unit;

/**
 * Runs once the Bluetooth permissions are granted for the web page's Bluetooth request: the system
 * dialog to turn Bluetooth on is launched.
 */
public final class BluetoothPermissionCallback extends Lambda implements ValueSupplier3 {
    final BleConnector connector;

    @Override
    public Object invoke() {
        this.connector.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        return Unit.INSTANCE;
    }

    public BluetoothPermissionCallback(BleConnector connector) {
        super(0);
        this.connector = connector;
    }
}
