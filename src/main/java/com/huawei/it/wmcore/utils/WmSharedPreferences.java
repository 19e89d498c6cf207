/*
 * Static key-value store API shaped like Android SharedPreferences. Each method looks up the
 * IWmSharedPreferences module from WmModuleLoader and forwards its arguments unchanged, with file
 * naming the store and key the entry within it. Where and how values are kept is decided by that
 * module.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmSharedPreferences;

import java.util.Map;

/**
 * 类似安卓的SharedPreferences，用来存储键值对
 * */
@Keep
public class WmSharedPreferences {
    /**
     * Looked up again on every call, so each operation uses whatever module the loader holds at
     * that moment.
     */
    private static IWmSharedPreferences getModule(){
        return WmModuleLoader.getInstance().getModule(IWmSharedPreferences.class);
    }
    /**
     * The put overloads differ only in value type, and each forwards to the module's overload for
     * that type.
     */
    public static void put(String file, String key, String value) {
        getModule().put(file, key, value);
    }
    public static void put(String file, String key, int value) {
        getModule().put(file, key, value);
    }
    public static void put(String file, String key, long value) {
        getModule().put(file, key, value);
    }
    public static void put(String file, String key, float value) {
        getModule().put(file, key, value);
    }
    public static void put(String file, String key, boolean value) {
        getModule().put(file, key, value);
    }
    /**
     * Forwards to the module's clear for the whole store named by file, not for a single key.
     */
    public static void clear(String file) {
        getModule().clear(file);
    }
    public static boolean contains(String file, String key) {
        return getModule().contains(file, key);
    }
    public static Map<String, ?> getAll(String file) {
        return getModule().getAll(file);
    }
    /**
     * Each getter hands the caller's defValue to the module together with file and key.
     */
    public static boolean getBoolean(String file, String key, boolean defValue) {
        return getModule().getBoolean(file, key, defValue);
    }
    public static float getFloat(String file, String key, float defValue) {
        return getModule().getFloat(file, key, defValue);
    }
    public static int getInt(String file, String key, int defValue) {
        return getModule().getInt(file, key, defValue);
    }
    public static long getLong(String file, String key, long defValue) {
        return getModule().getLong(file, key, defValue);
    }
    public static String getString(String file, String key, String defValue) {
        return getModule().getString(file, key, defValue);
    }
    public static void remove(String file, String key) {
        getModule().remove(file, key);
    }
}
