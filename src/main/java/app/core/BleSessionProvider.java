package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the connector's session: the command sender over the connector's BLE manager.
 */
public final class BleSessionProvider extends Lambda implements ValueSupplier3 {
    public final BleConnector connector;

    public BleSessionProvider(BleConnector connector) {
        super(0);
        this.connector = connector;
    }

    @Override
    public BluetoothQueryManager invoke() {
        return new BluetoothQueryManager(connector.getBleState());
    }
}
