package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the id of the last device a SpaceLink session fully connected to, for reconnecting.
 */
public final class SpUtil {
    private static final String SP_NAME = "SpaceLinkSession";

    private static final String KEY_LAST_DEVICE = "last_spacelink_device";

    private SpUtil() {
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The last connected device's id, or an empty string when none is recorded.
     */
    public static String getLastSpaceLinkDevice(Context context) {
        return getSp(context).getString(KEY_LAST_DEVICE, "");
    }

    public static void saveLastSpaceLinkDevice(Context context, String deviceId) {
        getSp(context).edit().putString(KEY_LAST_DEVICE, deviceId).apply();
    }

    public static void removeLastSpaceLinkDevice(Context context) {
        getSp(context).edit().remove(KEY_LAST_DEVICE).apply();
    }

    public static void clearSpaceLinkSp(Context context) {
        getSp(context).edit().clear().apply();
    }
}
