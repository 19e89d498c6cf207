package app.core;

/**
 * BLE event: a connection to the pile is being made.
 */
public final class ConnectingEvent extends ActionBase {
    public static final ConnectingEvent INSTANCE = new ConnectingEvent();
}
