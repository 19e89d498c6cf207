package com.elvatra.qiankun.service;

import android.net.ConnectivityManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The phone's connectivity service with its hotspot off: no tethered interfaces (the framework's own call waits for a
 * tethering service that Robolectric doesn't run).
 */
@Implements(ConnectivityManager.class)
public class ShadowPhoneConnectivityManager extends ShadowConnectivityManager {
    @Implementation
    protected String[] getTetheredIfaces() {
        return new String[0];
    }
}
