/*
 * Tracks the device's default network and passes its connect and lose events on to registered
 * NetStateListener objects. Instances act as lifecycle observers: onStart registers one shared
 * NetworkChangeCallback with the system ConnectivityManager, and onStop unregisters it and drops
 * the cached manager. As a result, events only flow between those two lifecycle calls. The
 * listener list and the manager are static, so every observer instance and every caller shares
 * them. isConnectedNetwork is a one-off query that works whether or not the callback is
 * registered.
 */
package com.huawei.ads.uavp.uavpbase.utils.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.NetStateListener;
import com.huawei.ads.embed.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetWorkUtil implements DefaultLifecycleObserver {

    private static final String TAG = "NetWorkUtil";

    /**
     * One callback object is shared by register and unregister, because unregistering needs the
     * same instance that was registered.
     */
    private static final NetworkChangeCallback NETWORK_CHANGE_LISTENER = new NetworkChangeCallback();

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Fetched lazily from the application context in getManager and cleared in
     * unRegisterNetworkCallback, so the next use fetches it again.
     */
    private static volatile ConnectivityManager sManager;

    /**
     * Copy-on-write so the callback can iterate over listeners while other threads add or remove
     * them, without a ConcurrentModificationException.
     */
    private static List<NetStateListener> sNetworkListeners = new CopyOnWriteArrayList<>();

    /**
     * Null listeners are ignored; a listener added twice is stored twice and is then notified
     * twice per event.
     */
    public static void addListener(NetStateListener listener) {
        if (listener == null) {
            return;
        }
        if (sNetworkListeners == null) {
            sNetworkListeners = new ArrayList<>();
        }
        sNetworkListeners.add(listener);
    }

    /**
     * Double-checked locking on INSTANCE_LOCK means concurrent first calls look the service up
     * once; the result is null if the system returns no service.
     */
    private static ConnectivityManager getManager() {
        if (sManager == null) {
            synchronized (INSTANCE_LOCK) {
                if (sManager == null) {
                    sManager = (ConnectivityManager) AppContextHolder.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                }
            }
        }
        return sManager;
    }

    @SuppressLint("NewApi")
    public static boolean isConnectedNetwork() {
        ConnectivityManager manager = getManager();
        if (manager == null) {
            return false;
        }
        Network nw = manager.getActiveNetwork();
        if (nw == null) {
            return false;
        }
        NetworkCapabilities actNw = manager.getNetworkCapabilities(nw);
        if (actNw == null) {
            return false;
        }
        return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static void registerNetworkCallback() {
        LogUtil2.i(TAG, "registerNetworkCallback");
        ConnectivityManager manager = getManager();
        if (manager == null) {
            return;
        }
        // As a default-network callback, events follow whichever network the system currently uses
        // by default.
        manager.registerDefaultNetworkCallback(NETWORK_CHANGE_LISTENER);
    }

    /**
     * Removes one occurrence; a listener that was never added is ignored.
     */
    public static void removeListener(NetStateListener listener) {
        if (sNetworkListeners == null) {
            return;
        }
        sNetworkListeners.remove(listener);
    }

    private static void unRegisterNetworkCallback() {
        LogUtil2.i(TAG, "unRegisterNetworkCallback");
        // Reads the cached field rather than calling getManager, so no service is looked up just
        // to unregister. Exceptions, such as the one ConnectivityManager throws for a callback
        // that was never registered, are logged and swallowed.
        if (sManager != null) {
            try {
                sManager.unregisterNetworkCallback(NETWORK_CHANGE_LISTENER);
            } catch (Exception e) {
                LogUtil2.ex(TAG, e, "unregisterNetworkCallback Catch An Exception");
            }
        }
        // Cleared even when unregistering failed, so onStart fetches the manager again.
        sManager = null;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Ties registration to the owner's started state.
        registerNetworkCallback();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // Mirrors onStart: after this, no listener receives network events until the next onStart.
        unRegisterNetworkCallback();
    }

    /**
     * ConnectivityManager invokes these methods on its own callback thread, so listeners are
     * called on that thread.
     */
    public static class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(@NonNull Network network) {
            LogUtil2.i(TAG, "onAvailable() network connected: ", network);
            super.onAvailable(network);
            // Skips the loop when there are no listeners.
            if (ValidationUtils.isEmpty(sNetworkListeners)) {
                return;
            }
            for (NetStateListener listener : sNetworkListeners) {
                listener.onNetAvailable();
            }
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network,
            @NonNull NetworkCapabilities nc) {
            super.onCapabilitiesChanged(network, nc);
            // Only logs the transport once the system has validated the network; listeners are not
            // told about capability changes.
            if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    LogUtil2.i(TAG, "onCapabilitiesChanged() WIFI network connected: ", network);
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    LogUtil2.i(TAG, "onCapabilitiesChanged() cellular connected: ", network);
                } else {
                    LogUtil2.i(TAG, "onCapabilitiesChanged() other network connected: ", network);
                }
            } else {
                LogUtil2.i(TAG, "onCapabilitiesChanged() has no " +
                    "NetworkCapabilities.NET_CAPABILITY_VALIDATED: ", network);
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            LogUtil2.i(TAG, "onLost() network disconnected: ", network);
            super.onLost(network);
            if (ValidationUtils.isEmpty(sNetworkListeners)) {
                return;
            }
            for (NetStateListener listener : sNetworkListeners) {
                listener.onNetLost();
            }
        }

        @Override
        public void onUnavailable() {
            LogUtil2.i(TAG, "onUnavailable()");
            super.onUnavailable();
        }
    }
}
