/*
 * Keeps one process-wide monitor that registers a default-network callback with the system
 * connectivity service and records whether a network is active. The constructor builds a
 * NetworkState that holds three things: a memoizing supplier of the ConnectivityManager, the
 * network callback, and a broadcaster that points back at this monitor. registerNetworkCallback
 * does nothing until at least one listener exists, and it registers only once.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.HashSet;

public final class ConnectivityMonitor {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * monitor published under the class lock.
     */
    public static volatile ConnectivityMonitor instance;
    public final NetworkState networkState;
    /**
     * True only after registration succeeded, so a failed or skipped attempt is tried again on the
     * next call.
     */
    public boolean registered;
    public final HashSet listeners = new HashSet<>();

    public ConnectivityMonitor(Context context) {
        ValueSupplier connectivityManagerSource = () -> context.getSystemService(Context.CONNECTIVITY_SERVICE);
        MemoizingSupplier supplier = new MemoizingSupplier(connectivityManagerSource);
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(this);
        NetworkState state = new NetworkState();
        state.networkCallback = new NetworkStateCallback(state, 1);
        state.connectivityManagerSupplier = supplier;
        state.listener = broadcaster;
        this.networkState = state;
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    // The application context is stored so that the singleton never keeps a
                    // short-lived context such as an activity alive.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void registerNetworkCallback() {
        if (!this.registered && !this.listeners.isEmpty()) {
            NetworkState state = this.networkState;
            Object supplier = state.connectivityManagerSupplier;
            Network activeNetwork = ((ConnectivityManager) ((ValueSupplier) supplier).get()).getActiveNetwork();
            boolean success = false;
            // Seeds the connected flag from the current active network before registering; a null
            // active network means not connected.
            state.connected = activeNetwork != null;
            try {
                ((ConnectivityManager) ((ValueSupplier) supplier).get())
                        .registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) state.networkCallback);
                success = true;
            } catch (RuntimeException e) {
                Log.isLoggable("ConnectivityMonitor", 5);
            }
            // A RuntimeException from registration leaves this false, so a later call retries the
            // registration.
            this.registered = success;
        }
    }
}
