package app.core;

/**
 * Connectivity state of a ConnectivityMonitor: whether the device is connected, the callback
 * registered with the system, the supplier of the ConnectivityManager and the listener told of
 * changes.
 */
public final class NetworkState {
    public boolean connected;
    public Object networkCallback;
    public Object connectivityManagerSupplier;
    public ConnectivityListener listener;
}
