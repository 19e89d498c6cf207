/*
 * Reads the application's manifest meta-data through the package manager and copies each entry
 * into a new HashMap, so changes to the returned map never touch the system Bundle. It needs the
 * context held by WmCore; without it, or when the lookup fails, the map comes back empty.
 */
package com.huawei.it.wmcore.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The meta-data entries of the application's manifest, key to value.
 */
public final class WmMetaData {
    private static final String TAG = "wema:core:WmMetaData";

    private WmMetaData() {
    }

    /**
     * Empty when there is no context yet or the application declares no meta-data.
     */
    public static Map<String, Object> getAll() {
        Map<String, Object> result = new HashMap<>();
        Context context = WmCore.getApplicationContext();
        if (context == null) {
            return result;
        }
        try {
            // GET_META_DATA is required; without it ApplicationInfo.metaData stays null and the
            // map would always be empty.
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    result.put(key, metaData.get(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is logged and swallowed, so callers get the empty map instead of an
            // error.
            WmLog.e(TAG, "read meta-data error: ", e);
        }
        return result;
    }
}
