/*
 * Maps the device's current connection to one of the int codes below and to a 0–4 signal level,
 * using ConnectivityManager, TelephonyManager and WifiManager. Every public method first checks
 * ACCESS_NETWORK_STATE through PermUtils and returns 0 (NETWORK_NONE) when it is not granted.
 * getNetworkStatus decides between none, Wi‑Fi and cellular, and for cellular it maps the radio
 * technology to 2G–5G. Mobile signal strength is not read on demand. initMobileSignalLevel
 * registers a listener that writes the shared static mobileLevel, and getMobileSignalLevel only
 * reads it, so the level stays 0 until a listener has been registered and called back.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.huawei.his.uem.sdk.D;

public class NetUtils {
    /**
     * These codes are also indices into the name array in getNetworkType(int), so their order must
     * match that array.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    /**
     * Written only by the listener callback set up in initMobileSignalLevel and read by
     * getMobileSignalLevel; it is 0 until the first callback arrives.
     */
    private static int mobileLevel;

    /**
     * 获取网络类型
     *
     * @return 类型
     */
    public static String getNetworkType(int netType) {
        // netType is used directly as an index: 0..5 match the NETWORK_ constants, 6 gives
        // "other", and any other value throws ArrayIndexOutOfBoundsException. For example,
        // getNetworkType(NETWORK_4G) returns "4G".
        String[] netTyps = new String[]{"None", "Wifi", "2G", "3G", "4G", "5G", "other"};
        return netTyps[netType];
    }

    /**
     * 获取手机网络类型的方法
     */
    private static int getNetworkType(TelephonyManager telephonyManager, ConnectivityManager cm) {
        // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN. It is kept when both sources fail, and the
        // default branch of getMobileNetwork then turns it into NETWORK_NONE.
        int mCurrentNetwork = 0;
        if(telephonyManager != null) {
            try {
                mCurrentNetwork = telephonyManager.getNetworkType();
            } catch (Exception e) {
                D.d(e);
            }
        }
        // The active network's subtype is used as a fallback only when telephony reported unknown
        // or threw.
        if(mCurrentNetwork == 0 && cm != null) {
            try {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    mCurrentNetwork = info.getSubtype();
                }
            } catch (Exception e) {
                D.d(e);
            }
        }
        return mCurrentNetwork;
    }

    /**
     * 根据无线接入技术获取手机的网络类型(2G, 3G, 4G, 5G四种网络类型）
     */
    private static int getMobileNetwork(Context context, TelephonyManager telephonyManager, ConnectivityManager cm) {
        if(!PermUtils.checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return NETWORK_NONE;
        }
        // Codes not listed here, including unknown, fall to NETWORK_NONE, so an unrecognised
        // cellular technology reads as no network.
        switch (getNetworkType(telephonyManager, cm)) {
            case TelephonyManager.NETWORK_TYPE_GPRS:      // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE:      // 2G
            case TelephonyManager.NETWORK_TYPE_CDMA:      // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT:     // 2G
            case TelephonyManager.NETWORK_TYPE_IDEN:      // 2G
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_HSPA:      // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:    // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A:    // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B:    // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD:     // 3G
            case TelephonyManager.NETWORK_TYPE_HSUPA:     // 3G
            case TelephonyManager.NETWORK_TYPE_HSDPA:     // 3G
            case TelephonyManager.NETWORK_TYPE_UMTS:      // 3G
            case TelephonyManager.NETWORK_TYPE_HSPAP:     // 3G
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_IWLAN:     // iWLAN
            case TelephonyManager.NETWORK_TYPE_LTE:       // 4G
            case 19:                                      // 4G
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:        // 5G
                return NETWORK_5G;
            default:
                return NETWORK_NONE;
        }
    }

    /**
     * 获取手机信号强度
     */
    public static int getMobileSignalLevel(Context context) {
        int level = 0;
        try {
            if(!PermUtils.checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return 0;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A Wi‑Fi connection always gives 0 here; the cached level is returned only for a
            // connected cellular network.
            if(!isWiFiNetwork(cm)) {  // 移动网络
                // getNetworkStatus repeats the permission and availability checks. A NETWORK_NONE
                // result keeps level at 0 even if mobileLevel holds an older value.
                int type = getNetworkStatus(context);
                if(type != NETWORK_NONE) {
                    level = mobileLevel;
                }
            }
            D.d("device " + "获取手机信号强度 结束； 强度 = " + mobileLevel);
        } catch (Exception e) {
            D.d(e);
        }
        return level;
    }

    /**
     * 获取当前网络的强度
     */
    public static int getNetSignalLevel(Context context) {
        if(!PermUtils.checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return 0;
        }
        //信号强度：0(无信号最差) 到 4(最强)
        int level = 0;
        int asu = 0;
        try {
            D.d("device " + "获取信号强度 开始");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(isWiFiNetwork(cm)) {
                if(!PermUtils.checkHasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                    return 0;
                }
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiinfo = wifiManager.getConnectionInfo();
                // This is the RSSI in dBm, normally negative, despite the variable name.
                asu = wifiinfo.getRssi();
            } else {
                // Connections other than Wi‑Fi use the cached cellular level instead of reading
                // RSSI.
                return getMobileSignalLevel(context);
            }
        } catch (Exception e) {
            D.d(e);
        }
        // The bands in dBm are [-55,0] → 4, [-67,-55) → 3, [-78,-67) → 2, (-88,-78) → 1, and
        // anything else → 0. For example, -60 gives 3, while -88 itself and anything weaker give
        // 0.
        if (asu <= 0 && asu >= -55) {
            level = 4;
        } else if (asu >= -67 && asu < -55) {
            level = 3;
        } else if (asu >= -78 && asu < -67) {
            level = 2;
        } else if (asu > -88 && asu < -78) {
            level = 1;
        }
        D.d("device " + "获取信号强度 结束； 强度 = " + level + ", 数值 = " + asu);
        return level;
    }

    /**
     * 获取当前网络类型
     *
     * @return 网络类型，未联网时为 NETWORK_NONE
     */
    public static int getNetworkStatus(Context context) {
        if(!PermUtils.checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return NETWORK_NONE;
        }
        try {
            //获取连接管理器
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, no capabilities, or a transport rejected by isNetworkValid all
            // count as NETWORK_NONE.
            if(!isNetworkAvailable(cm)) {
                return NETWORK_NONE;
            }
            // Wi‑Fi is checked before cellular, so a network with a Wi‑Fi transport reports
            // NETWORK_WIFI.
            if(isWiFiNetwork(cm)){
                return NETWORK_WIFI;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return getMobileNetwork(context, telephonyManager, cm);
        } catch (Exception e) {
            D.d(e);
        }
        return NETWORK_NONE;
    }

    /**
     * 开启 PhoneStateListener 监听
     */
    public static void initMobileSignalLevel(Context context) {
        // Both permissions must be granted; otherwise no listener is registered and mobileLevel
        // keeps its previous value.
        if (!PermUtils.checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
               || !PermUtils.checkHasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Each call registers a new listener, and all of them write the same static field.
            PhoneStateListener listener = new PhoneStateListener(){
                @Override
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                    super.onSignalStrengthsChanged(signalStrength);
                    // getLevel reports 0..4, the same scale as the Wi‑Fi bands in
                    // getNetSignalLevel.
                    mobileLevel = signalStrength.getLevel();
                }
            };
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Exception e) {
            D.d(e);
        }
    }

    /**
     * 判断是否有网络连接
     *
     * @return 是否有网络连接
     */
    private static boolean isNetworkAvailable(ConnectivityManager cm) {
        if(cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if(network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            return false;
        }
        return isNetworkValid(networkCapabilities);
    }


    /**
     * 判断网络是否真实可用，而不是有连接
     */
    public static boolean isNetworkValid(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return false;
        }
        // Wi‑Fi, cellular, Ethernet and VPN transports count as usable at once; only other
        // transports must carry NET_CAPABILITY_VALIDATED.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return true;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return true;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return true;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return true;
        } else {
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
    }

    /**
     * wifi状态
     *
     * @return 是否为wifi网络
     */
    private static boolean isWiFiNetwork(ConnectivityManager cm) {
        // Returns true only when the active network has a Wi‑Fi transport; no active network or no
        // capabilities gives false.
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
