/*
 * Reads the application's manifest meta-data once, caches that Bundle in a static field, and
 * answers typed lookups and a full copy from the cache. getMetaDataBundle is the only path to the
 * field and holds the class lock while it checks and fills it. A failed lookup is not cached, so
 * the next call tries again.
 */
package com.huawei.hh.tools.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.util.Map;
import java.util.TreeMap;

/**
 * 元数据工具类
 *
 */
@Keep
public class HHMetaData {
    private static final String TAG = "hh:tools:HHMetaData";

    /**
     * Shared cache guarded by the HHMetaData class lock; it stays null until a lookup returns
     * non-null meta-data.
     */
    private static Bundle sMetaDataBundle;

    public static Map<String, Object> getAll() {
        Bundle bundle = getMetaDataBundle();
        if (bundle == null) {
            return new TreeMap<>();
        }

        // The TreeMap keeps keys sorted and is a fresh copy, so changing it leaves the cached
        // Bundle untouched.
        Map<String, Object> map = new TreeMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getMetaDataBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

    private static Bundle getMetaDataBundle() {
        synchronized (HHMetaData.class) {
            if (sMetaDataBundle == null) {
                Bundle b;
                // Getting the PackageManager sits outside the try, so an exception there reaches
                // the caller instead of producing null.
                PackageManager packageManager = HongHu.getApplicationContext().getPackageManager();
                try {
                    b = packageManager.getApplicationInfo(HongHu.getApplicationContext().getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
                    sMetaDataBundle = b;
                } catch (Exception exception) {
                    HHLogger.e(TAG, "getMetaBundle error", exception);
                    return null;
                }
            }
            return sMetaDataBundle;
        }
    }

    public static String getString(String key, String defaultValue) {
        Bundle bundle = getMetaDataBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getString(key, defaultValue);
    }

    private HHMetaData() {
        throw new IllegalStateException("Utility class");
    }
}
