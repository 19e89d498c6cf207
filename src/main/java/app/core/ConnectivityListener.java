package app.core;

/**
 * Told when the device gains or loses its network connection.
 */
public interface ConnectivityListener {
    void dispatch(boolean isConnected);
}
