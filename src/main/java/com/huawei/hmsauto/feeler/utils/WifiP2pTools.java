/*
 * Answers Wi-Fi questions for the device: the IPv4 address of its Wi-Fi P2P interface, whether the
 * Wi-Fi switch is on, whether tethering is active, and turning the switch on. Address lookup walks
 * the network interfaces through getMatchedIpv4 and stops at the first match; the switch checks go
 * through WifiManager and report false when that service is not available.
 */
package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Optional;

/**
 * WifiP2pTools
 *
 */
public class WifiP2pTools {
    private static final String TAG = "WifiP2pTools";

    /**
     * get WifiP2p IP address
     *
     * @return WifiP2p IP address
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                Optional<String> matchedIpv4 = getMatchedIpv4(enumeration.nextElement());
                if (matchedIpv4.isPresent()) {
                    return matchedIpv4.get();
                }
            }
        } catch (SocketException e) {
            LogUtil.info(TAG, "get wifiP2p ip address error:socket error");
        }
        // An empty string means no P2P IPv4 address was found or listing the interfaces failed
        // with a SocketException.
        return "";
    }

    /**
     * Returns the first IPv4 address of an interface whose name contains p2p0 or p2p-, such as
     * p2p-wlan0-0; IPv6 addresses are skipped, and every IPv4 address seen is logged with a mask.
     */
    private static Optional<String> getMatchedIpv4(NetworkInterface networkInterface) {
        Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
        while (enumIpAddress.hasMoreElements()) {
            InetAddress inetAddress = enumIpAddress.nextElement();
            if (inetAddress instanceof Inet4Address) {
                String name = networkInterface.getName();
                String hostAddress = inetAddress.getHostAddress();
                LogUtil.info(TAG, "Wifi p2p net name is: {}, net address is: {}.",
                        name, LogContentFilter.maskDevIpAddress(hostAddress));
                if (name.contains("p2p0") || name.contains("p2p-")) {
                    return Optional.of(hostAddress);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * 判断Wi-Fi总开关是否打开,具体如下：
     *
     * <pre>
     * 1、正常连上Wi-Fi，这种情况下，Wi-Fi的总开关是打开的，本函数应返回true
     * 2、Wi-Fi的总开关是关闭的，本函数应返回false
     * 3、Wi-Fi的总开关是打开的，当前没有连接任何网络，这种情况下也算“打开”了，本函数应返回true
     * </pre>
     *
     * @param mContext mContext
     * @return true if Wi-Fi switch is on
     */
    public static boolean isWiFiEnabled(Context mContext) {
        Object objRef = mContext.getSystemService(Context.WIFI_SERVICE);
        // A missing service or an object of another type gives false, the same as a switch that is
        // off.
        if (objRef instanceof WifiManager) {
            return ((WifiManager) objRef).isWifiEnabled();
        }
        LogUtil.error(TAG, "isWiFiEnabled() get error when get WifiManager.");
        return false;
    }

    /**
     * judge wifi ap is opened
     *
     * @param context context
     * @return true or false
     */
    public static boolean isWifiApOpen(Context context) {
        LogUtil.info(TAG, "check isWifiApOpen");
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // getTetheredIfaces is looked up by reflection; any failure to find or call it is
            // logged and counts as not open.
            Method method = cm.getClass().getMethod("getTetheredIfaces");
            String[] ret = (String[]) method.invoke(cm);
            // Any tethered interface counts as open; the names are not checked for which kind of
            // tethering it is.
            if (ret != null) {
                if (ret.length > 0) {
                    LogUtil.info(TAG, "the wifi ap is open");
                    return true;
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
            LogUtil.error(TAG, "get wifi ap state with error: {}", e.getMessage());
        }
        return false;
    }

    /**
     * 打开Wi-Fi开关
     *
     * @param mContext mContext
     * @return TRUE if successful
     */
    public static boolean openWiFiSwitch(Context mContext) {
        Object objRef = mContext.getSystemService(Context.WIFI_SERVICE);
        if (objRef instanceof WifiManager) {
            // The result is whatever setWifiEnabled reports; false also comes back when no
            // WifiManager is available.
            return ((WifiManager) objRef).setWifiEnabled(true);
        }
        LogUtil.error(TAG, "openWiFiSwitch get error.");
        return false;
    }
}
