package app.core;

import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Shared-preference helper: one instance per preference file name (made by
 * FileUtils2.getSpUtils), and the boolean flags that are kept per account.
 */
public final class SpUtils {
    public static final HashMap<String, SpUtils> instances = new HashMap<>();

    public SharedPreferences preferences;

    public static boolean getBooleanPref(String key) {
        return CoroutineIntrinsics.getBooleanPref(key);
    }

    public static void putBooleanPref(String key, boolean value) {
        CoroutineIntrinsics.putBooleanPref(key, value);
    }
}
