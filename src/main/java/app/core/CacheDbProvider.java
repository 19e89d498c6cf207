package app.core;

import android.content.SharedPreferences;

/**
 * The one vehicle-config cache of the process (CommonUtils.createCacheDb, the
 * "cache_vehicle_config" preferences), with the typed reads and writes CmpVehicleManager needs.
 * Note the order of putLong: the value first, then the key.
 */
public final class CacheDbProvider {
    private static volatile CacheDbProvider instance;

    private final SharedPreferences preferences;

    private CacheDbProvider(CacheStorage storage) {
        this.preferences = storage.preferences;
    }

    public static CacheDbProvider getInstance() {
        CacheDbProvider provider = instance;
        if (provider == null) {
            synchronized (CacheDbProvider.class) {
                provider = instance;
                if (provider == null) {
                    provider = new CacheDbProvider(CommonUtils.createCacheDb());
                    instance = provider;
                }
            }
        }
        return provider;
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    // 0 when the key has no value.
    public long getLong(String key) {
        return this.preferences.getLong(key, 0L);
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }

    public void putLong(long value, String key) {
        this.preferences.edit().putLong(key, value).apply();
    }
}
