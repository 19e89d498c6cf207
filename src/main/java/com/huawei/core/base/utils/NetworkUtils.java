/*
 * Reports connectivity from the system ConnectivityManager, using the app context from Utils and
 * needing ACCESS_NETWORK_STATE. The deprecated check asks only whether the active network is
 * connected, while isNetworkAvailable requires the active network to be validated.
 */
package com.huawei.core.base.utils;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.RequiresPermission;

/**
 * @ClassName: NetworkUtils
 */
public class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * 网络连接已废弃使用这个工具类isConnected，使用isNetworkAvailable
     *
     * @return 返回一个布尔值指示这次网络连接是否成功
     */
    @Deprecated
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isConnected() {
        ConnectivityManager cm =
            (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as offline.
        if (cm == null || cm.getActiveNetworkInfo() == null) {
            return false;
        }
        return cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * 返回一个布尔值指示这次网络连接状态
     *
     * @return true如果网络连接成功，false如果网络连接失败
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isNetworkAvailable() {
        ConnectivityManager mgr =
            (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = mgr.getActiveNetwork();
        NetworkCapabilities mNetworkCapabilities = mgr.getNetworkCapabilities(network);
        // VALIDATED is set only after the system has confirmed internet access, so a joined
        // network without working internet still yields false; null capabilities also yield false.
        return mNetworkCapabilities != null
            && mNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
