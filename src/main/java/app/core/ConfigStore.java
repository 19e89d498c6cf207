package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's configured values by key (such as "preload_url", the page that home preloads when
 * idle, or "external_shouting", the JSON of the vehicles allowed the external speaker), kept in
 * the "config_store" preferences file. A key that was never set reads as null.
 */
public final class ConfigStore {
    private static final String FILE_NAME = "config_store";

    private ConfigStore() {
    }

    private static SharedPreferences preferences() {
        return AppHolder.mApplication.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The value stored under key, or null. */
    public static String get(String key) {
        return preferences().getString(key, null);
    }

    /** The value stored under key, or null; the form the Java callers use. */
    public static String getString(String key) {
        return get(key);
    }
}
