/*
 * Reads and writes single boolean keys in app-private SharedPreferences files named by the caller.
 * A null context or an empty name or key makes a write do nothing and a read return false.
 */
package com.huawei.hmsauto.spacelink.kit.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Boolean settings of the spacelink kit in named shared preferences.
 */
public final class SpUtil {
    private SpUtil() {
    }

    public static void saveBoolean(Context context, String spName, String key, boolean value) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
            return;
        }
        // apply() writes to disk asynchronously, but a read right after already sees the new value
        // in memory.
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * false when nothing is stored.
     */
    public static boolean getBoolean(Context context, String spName, String key) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
            return false;
        }
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
