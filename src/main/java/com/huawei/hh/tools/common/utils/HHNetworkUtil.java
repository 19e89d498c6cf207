/*
 * Reports connectivity facts through the ConnectivityManager taken from HongHu's application
 * context: whether the active network is connected, a coarse network type string, and an IPv4
 * address. getIPAddress picks a strategy from the active network's type. For mobile it walks every
 * network interface, and for Wi-Fi it reads the active network's link addresses. Nothing is
 * cached, so each call queries the system again.
 */
package com.huawei.hh.tools.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * 网络信息
 *
 */
@Keep
public class HHNetworkUtil {
    // 网络状态
    public static final String NETWORK_STATUS_WIFI = "WIFI";
    /**
     * These three strings are the only values getNetworkType returns.
     */
    public static final String NETWORK_STATUS_MOBILE = "MOBILE";

    public static final String NETWORK_STATUS_UNKNOWN = "UNKNOWN";
    private static final String TAG = "hh:tools:HHNetworkUtil";

    /**
     * 查询具备Internet能力的网络
     *
     * @param cm ConnectivityManager
     * @return 返回网络
     */
    private static Network findAvailableNetworks(ConnectivityManager cm) {
        // Returns the first entry of getAllNetworks, in the platform's order, whose capabilities
        // include internet access, or null if none has it.
        if (cm == null) {
            return null;
        }
        Network[] networks = cm.getAllNetworks();
        for (Network network : networks) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return network;
            }
        }
        return null;
    }

    public static String getIPAddress() {
        NetworkInfo info = ((ConnectivityManager) HongHu.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A disconnected or absent active network, or any type other than mobile and Wi-Fi, gives
        // null, while the Wi-Fi path reports its own failures as an empty string; callers must
        // treat both as no address.
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                return getIpAddressFromMobileNet();
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return getIpAddressFromWifiNet();
            }
        }
        return null;
    }

    /**
     * 从下一个网络接口获取非回环的IPv4地址
     *
     * @param networkInterfaces 网络接口
     * @return IP地址
     */
    @Nullable
    private static String getInetAddress(Enumeration<NetworkInterface> networkInterfaces) {
        // Consumes exactly one interface per call so the caller's loop advances; the caller must
        // check hasMoreElements first, or nextElement throws NoSuchElementException.
        NetworkInterface networkInterface = networkInterfaces.nextElement();
        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
        while (inetAddresses.hasMoreElements()) {
            InetAddress inetAddress = inetAddresses.nextElement();
            if (!inetAddress.isLoopbackAddress()) {
                if (inetAddress instanceof Inet4Address) {
                    return inetAddress.getHostAddress();
                }
            }
        }
        return null;
    }

    /**
     * 从移动网络获取IP地址
     *
     * @return IP地址
     */
    @Nullable
    private static String getIpAddressFromMobileNet() {
        try {
            Enumeration<NetworkInterface> inetAddresses = NetworkInterface.getNetworkInterfaces();
            // Yields the first non-loopback IPv4 address of whichever interface the system lists
            // first with one; interfaces are not filtered by name, so it need not be the cellular
            // one.
            while (inetAddresses.hasMoreElements()) {
                String inetAddress = getInetAddress(inetAddresses);
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException e) {
            HHLogger.e(TAG, "getIpAddressFromMobileNet", e);
        }
        return null;
    }

    private static String getIpAddressFromWifiNet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) HongHu.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "";
        }
        LinkProperties linkProperties =
                connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        if (linkProperties == null) {
            return "";
        }
        List<LinkAddress> list = linkProperties.getLinkAddresses();
        if (!list.isEmpty()) {
            for (LinkAddress linkAddress : list) {
                if (linkAddress.getAddress() instanceof Inet4Address) {
                    return linkAddress.getAddress().getHostAddress();
                }
            }
        }
        return "";
    }

    /**
     * 获取网络类型
     * @return 网络类型
     */
    public static String getNetworkType() {
        ConnectivityManager mConnManager = (ConnectivityManager) HongHu.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi wins while connected or still connecting, so a device mid-handshake already
        // reports WIFI.
        NetworkInfo wifiNetworkInfo = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null && (wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED
                || wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTING)) {
            return NETWORK_STATUS_WIFI;
        }
        NetworkInfo mobileNetworkInfo = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only the presence of a mobile NetworkInfo is checked, not its state. A device with
        // cellular support reports MOBILE even with that link down and Wi-Fi off.
        if (mobileNetworkInfo != null) {
            return NETWORK_STATUS_MOBILE;
        }
        return NETWORK_STATUS_UNKNOWN;
    }

    /**
     * 是否有Internet网络
     *
     * @return 判断有无Internet网络：true有网络；false无网络
     */
    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) HongHu.getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        // A null ConnectivityManager leaves activeNetwork null, so the method answers false
        // instead of throwing.
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        // isConnected()可以确定Internet是否在活动连接状态，可处理能够连接到Internet连接状态。
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
