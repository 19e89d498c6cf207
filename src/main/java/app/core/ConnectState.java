package app.core;

/**
 * Space-link connections made by this process: counted up when the car link is established and
 * down when it is dropped, so that a retry knows whether a link is still to be released first.
 */
public final class ConnectState {
    public static int connectCount;

    private ConnectState() {
    }
}
