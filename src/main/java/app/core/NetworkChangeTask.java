package app.core;

/**
 * Applies a connectivity change on the main thread: records it in the callback's NetworkState and
 * tells its listener when the connected flag actually changed.
 */
public final class NetworkChangeTask implements Runnable {
    final NetworkStateCallback callback;
    final boolean connected;
    final int kind;

    public NetworkChangeTask(NetworkStateCallback callback, boolean connected, int kind) {
        this.callback = callback;
        this.connected = connected;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NetworkState state = (NetworkState) this.callback.owner;
        boolean wasConnected = state.connected;
        state.connected = this.connected;
        if (wasConnected != this.connected) {
            state.listener.dispatch(this.connected);
        }
    }
}
