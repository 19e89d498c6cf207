/*
 * Finds a local IPv4 address by walking the device's network interfaces in the order the platform
 * lists them.
 */
package com.huawei.drivingrecord.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Addresses of this device.
 */
public final class IpUtils {
    private IpUtils() {
    }

    /**
     * The first IPv4 address of an up, non-loopback interface, or "" when there is none.
     */
    public static String getInetAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are passed over, and the first IPv4 match ends the whole
                    // search.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces gives the same "" as finding none, so callers cannot
            // tell the two apart.
            return "";
        }
        return "";
    }
}
