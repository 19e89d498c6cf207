/*
 * Keeps MMKV's key-value calls in memory so the app's settings can be written and read under
 * Robolectric. Initialization only records the root directory. Every default store gets handle 1,
 * and process-mode checks always pass. Booleans and strings share one map, keyed by the handle and
 * the key joined with a slash.
 */
package com.elvatra.qiankunapp;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for MMKV's native store (its libmmkv.so is built for Android and does not load on the
 * test JVM): the members the app calls keep their values in memory, one store per handle.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    /**
     * Static, so the values outlive each store object and are seen by every store in this JVM.
     * Nothing here clears them.
     */
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
            MMKVLogLevel logLevel, boolean wantLogRedirecting) {
        // MMKV's Java side reads rootDir itself, so the field is set by reflection in place of the
        // native initialization.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // With one fixed handle, every default store reads and writes the same keys, for example
        // "1/agreed".
        return 1;
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        VALUES.put(handle + "/" + key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = VALUES.get(handle + "/" + key);
        // A missing key, or a value stored there as a String, gives the caller's default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // ConcurrentHashMap rejects null values, so a null string removes the key and later reads
        // return the default.
        if (value == null) {
            VALUES.remove(handle + "/" + key);
        } else {
            VALUES.put(handle + "/" + key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = VALUES.get(handle + "/" + key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
