package com.huawei.core.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Locale;

/**
 * @ClassName: DeviceUtils
 * 设备信息
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    private DeviceUtils() {
    }

    /**
     * @return the device's brand (Build.BRAND)
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * @return the device's model (Build.MODEL)
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * @return ANDROID_ID of this app on this device, "" before {@link Utils#setApp}
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Context context = Utils.getApp();
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * 获取本机 IP 地址 (first non-loopback address of an interface that is up)
     *
     * @param useIPv4 true for an IPv4 address, false for IPv6
     * @return the address, "" when there is none
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return hostAddress;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = hostAddress.indexOf('%');
                        return (zone < 0 ? hostAddress : hostAddress.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (SocketException e) {
            Log.e(TAG, "getIpAddress SocketException");
        }
        return "";
    }
}
