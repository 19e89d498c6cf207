package app.core;

/**
 * BLE event: no connection came within the connect timeout.
 */
public final class ConnectTimeoutEvent extends ActionBase {
    public static final ConnectTimeoutEvent INSTANCE = new ConnectTimeoutEvent();
}
