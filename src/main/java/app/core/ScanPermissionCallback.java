package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs once the Bluetooth permissions are granted for a connect request from the web page: the
 * connector starts connecting.
 */
public final class ScanPermissionCallback extends Lambda implements ValueSupplier3 {
    final BleConnector connector;

    @Override
    public Object invoke() {
        this.connector.startConnect();
        return Unit.INSTANCE;
    }

    public ScanPermissionCallback(BleConnector connector) {
        super(0);
        this.connector = connector;
    }
}
