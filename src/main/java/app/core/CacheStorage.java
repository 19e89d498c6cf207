package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key-value cache in the app's private preferences (CommonUtils.createCacheDb keeps the
 * vehicle control configs in "cache_vehicle_config").
 */
public final class CacheStorage {
    public final SharedPreferences preferences;

    public CacheStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // Null when the key has no value.
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
