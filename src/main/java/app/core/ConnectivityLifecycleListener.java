/*
 * Ties a connectivity listener to a Glide lifecycle: on start it joins the process-wide
 * ConnectivityMonitor and asks it to register its network callback, and on stop it leaves,
 * unregistering the system callback once no listeners remain. Both steps hold the monitor's lock,
 * so the listener set and the registered flag change together when several lifecycles start and
 * stop. Destroy does nothing, so cleanup depends on onStop being called.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import com.bumptech.glide.manager.LifecycleListener;

public final class ConnectivityLifecycleListener implements LifecycleListener {
    public final Context appContext;
    public final ConnectivityListener listener;

    public ConnectivityLifecycleListener(Context context, RequestConnectivityListener connectivityListener) {
        // Keeps the application context rather than the caller's, since it lives as long as the
        // process and is the key the monitor is fetched with.
        this.appContext = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    @Override // app.core.LifecycleListener
    public final void onDestroy() {
    }

    @Override // app.core.LifecycleListener
    public final void onStart() {
        ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.getInstance(this.appContext);
        ConnectivityListener listener = this.listener;
        synchronized (connectivityMonitor) {
            connectivityMonitor.listeners.add(listener);
            connectivityMonitor.registerNetworkCallback();
        }
    }

    @Override // app.core.LifecycleListener
    public final void onStop() {
        ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.getInstance(this.appContext);
        ConnectivityListener listener = this.listener;
        synchronized (connectivityMonitor) {
            connectivityMonitor.listeners.remove(listener);
            // Example: two listeners start and one stops, so the callback stays registered; when
            // the second stops the set is empty and the callback is unregistered.
            if (connectivityMonitor.registered && connectivityMonitor.listeners.isEmpty()) {
                NetworkState callbackHolder = connectivityMonitor.networkState;
                ((ConnectivityManager) ((ValueSupplier) callbackHolder.connectivityManagerSupplier).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) callbackHolder.networkCallback);
                connectivityMonitor.registered = false;
            }
        }
    }
}
