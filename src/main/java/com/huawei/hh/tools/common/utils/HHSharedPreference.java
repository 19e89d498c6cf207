/*
 * Static access to named preference objects. Every method takes a preference name, resolves the
 * matching object through the manager's shared instance, and forwards its key and its value or
 * default unchanged, so callers never hold a preference object themselves. The class keeps no
 * state of its own, and each call does a fresh lookup by name.
 */
package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.tools.spmgr.HHSharedPreferenceManager;
import com.huawei.hh.tools.spmgr.HHSharedPreferenceObj;

import java.util.Map;

/**
 * HHSharedPreference, static access to the named shared preference objects.
 *
 */
@Keep
public class HHSharedPreference {
    /**
     * The overloads differ only in value type, and the static type of the argument at the call
     * site picks one: put(name, key, 5) goes to the int version, while 5L goes to the long one and
     * 5f to the float one.
     */
    public static void put(@NonNull String spName, @NonNull String key, String value) {
        getInstance(spName).put(key, value);
    }

    public static void put(@NonNull String spName, @NonNull String key, int value) {
        getInstance(spName).put(key, value);
    }

    public static void put(@NonNull String spName, @NonNull String key, long value) {
        getInstance(spName).put(key, value);
    }

    public static void put(@NonNull String spName, @NonNull String key, float value) {
        getInstance(spName).put(key, value);
    }

    public static void put(@NonNull String spName, @NonNull String key, boolean value) {
        getInstance(spName).put(key, value);
    }

    /**
     * Clears every entry of the one named preference object; other names are untouched.
     */
    public static void clear(@NonNull String spName) {
        getInstance(spName).clear();
    }

    public static boolean contains(@NonNull String spName, @NonNull String key) {
        return getInstance(spName).contains(key);
    }

    public static Map<String, ?> getAll(@NonNull String spName) {
        return getInstance(spName).getAll();
    }

    /**
     * Each getter returns whatever the preference object returns for the key, with defaultValue
     * handed through as given; this class adds no fallback or conversion of its own.
     */
    public static boolean getBoolean(@NonNull String spName, @NonNull String key, boolean defaultValue) {
        return getInstance(spName).getBoolean(key, defaultValue);
    }

    public static float getFloat(@NonNull String spName, @NonNull String key, float defaultValue) {
        return getInstance(spName).getFloat(key, defaultValue);
    }

    public static int getInt(@NonNull String spName, @NonNull String key, int defaultValue) {
        return getInstance(spName).getInt(key, defaultValue);
    }

    public static long getLong(@NonNull String spName, @NonNull String key, long defaultValue) {
        return getInstance(spName).getLong(key, defaultValue);
    }

    public static String getString(@NonNull String spName, @NonNull String key, String defaultValue) {
        return getInstance(spName).getString(key, defaultValue);
    }

    public static void remove(@NonNull String spName, @NonNull String key) {
        getInstance(spName).remove(key);
    }

    /**
     * Resolves the object again on every call instead of caching it here, so how long preference
     * objects live and whether they are reused is decided by the manager.
     */
    private static HHSharedPreferenceObj getInstance(@NonNull String spName) {
        return HHSharedPreferenceManager.getInstance().getSpObj(spName);
    }
}
