/*
 * Reports whether the active network has the internet capability (NET_CAPABILITY_INTERNET, value
 * 12), and returns false when no capability info is available.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public abstract class NetworkUtils {
    public static final int UNSET = 0;

    public static boolean isNetworkAvailable() {

        // Uses AppUtil.app as the context and falls back to ContextProvider when it is unset.
        ConnectivityManager cm = (ConnectivityManager) (AppUtil.app == null ? ContextProvider.getContext() : AppUtil.app).getSystemService("connectivity");

        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return  capabilities != null && capabilities.hasCapability(12);
    }

    static {
        new ArrayList();
    }

}
