package com.huawei.hmsauto.spacelink.kit.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.projection.MediaProjection;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

/**
 * The conditions of the assist (screen share) function: Bluetooth on, the car bonded on both
 * sides, screen capture granted (its projection kept here) and the floating window allowed.
 */
public final class PermissionUtil {
    private static volatile MediaProjection sMediaProjection;

    private PermissionUtil() {
    }

    public static MediaProjection getMediaProjection() {
        return sMediaProjection;
    }

    public static void setMediaProjection(MediaProjection mediaProjection) {
        sMediaProjection = mediaProjection;
    }

    public static boolean isScreenCapturePermissionGranted() {
        return sMediaProjection != null;
    }

    public static boolean isBrEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The car reports that it is bonded with this phone, and this phone holds a bond with the car's
     * BR address.
     */
    public static boolean isBothSidesBtBonded(SpaceLinkDevice device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (device == null || !device.isBtBonded() || adapter == null || TextUtils.isEmpty(device.getBrMac())) {
            return false;
        }
        try {
            for (BluetoothDevice bonded : adapter.getBondedDevices()) {
                if (device.getBrMac().equalsIgnoreCase(bonded.getAddress())) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            return false;
        }
        return false;
    }

    public static boolean isFloatingWindowGranted(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    public static boolean isAssistConditionReady(Context context, SpaceLinkDevice device) {
        return isBrEnable() && isBothSidesBtBonded(device) && isScreenCapturePermissionGranted()
                && isFloatingWindowGranted(context);
    }
}
