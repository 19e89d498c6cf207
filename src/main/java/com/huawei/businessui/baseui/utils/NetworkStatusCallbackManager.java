/*
 * Tracks connectivity through one ConnectivityManager.NetworkCallback and passes availability on
 * to registered INetworkStateListener objects. registerNetworkCallback seeds the
 * isNetworkAvailable flag from NetworkUtils, and the callback refreshes it on each available, lost
 * or unavailable event. Listeners are told only about the change to available. The instance is a
 * singleton from SingletonHolder, and the same callback object is used for registering and
 * unregistering.
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.annotation.RequiresPermission;

import com.huawei.businessui.baseui.callback.INetworkStateListener;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.core.base.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * 监听网络是否可用
 */
public class NetworkStatusCallbackManager {
    private static final String TAG = "NetworkStatusCallbackManager";

    /**
     * Last known state; it gates notification, so listeners are called only when the state goes
     * from unavailable to available.
     */
    private boolean isNetworkAvailable;

    private List<INetworkStateListener> listeners;

    private ConnectivityManager connectivityManager;

    private ConnectivityManager.NetworkCallback callback;

    /**
     * 单例持有者
     */
    public static class SingletonHolder {
        private static final NetworkStatusCallbackManager INSTANCE = new NetworkStatusCallbackManager();

        private SingletonHolder() {

        }
    }

    private NetworkStatusCallbackManager() {

        this.listeners = new CopyOnWriteArrayList<>();
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Logger.i(TAG, "onAvailable:" + isNetworkAvailable);
                // Listeners are notified before the flag is refreshed. Example: after a loss the
                // flag is false, the next onAvailable calls every listener and then sets the flag
                // true. A second network becoming available while still connected notifies no one.
                if (listeners != null && !isNetworkAvailable) {
                    for (INetworkStateListener listener : listeners) {
                        listener.onAvailable();
                    }
                }
                isNetworkAvailable = NetworkUtils.isNetworkAvailable();
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // A loss only updates the flag and logs; listeners get no callback for it.
                isNetworkAvailable = NetworkUtils.isNetworkAvailable();
                Logger.i(TAG, "onLost:" + isNetworkAvailable);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                isNetworkAvailable = NetworkUtils.isNetworkAvailable();
                Logger.i(TAG, "onUnavailable:" + isNetworkAvailable);
            }
        };
        this.connectivityManager = (ConnectivityManager) Utils.getApp()
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkStatusCallbackManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 往网络状态监听队列中添加网络状态监听器
     *
     * @param l 监听器
     */
    public void addNetworkStatusListener(INetworkStateListener l) {
        // There is no duplicate check, so a listener added twice is notified twice. The list is
        // copy-on-write, because the callback iterates it on a connectivity thread.
        listeners.add(l);
    }

    /**
     * 注册网络状态监听器
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public void registerNetworkCallback() {
        // An unmodified builder is used, so the callback follows any network matching the
        // builder's default capabilities rather than one transport.
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, callback);
        // The flag is seeded here; if it is already true when onAvailable arrives for the current
        // network, listeners are not called.
        isNetworkAvailable = NetworkUtils.isNetworkAvailable();
        Logger.i(TAG, "registerNetworkCallback:" + isNetworkAvailable);
    }

    /**
     * 移除网络状态监听器
     *
     * @param l 网络状态监听器
     */
    public void removeNetworkStatusListener(INetworkStateListener l) {
        // For a listener added twice, this removes only one copy.
        listeners.remove(l);
    }

    /**
     * 取消网络状态监听
     */
    public void unregisterNetworkCallback() {
        // ConnectivityManager throws IllegalArgumentException if this callback is not currently
        // registered.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
