// Stand-in for com.huawei.hms.framework.network.grs's SharedPreferences store of HMS GRS (not served by any registry): c puts a
// value, b removes one, a reads one.
package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.content.SharedPreferences;

public class SpStore {
    private final SharedPreferences preferences;

    public SpStore(Context context) {
        this.preferences = context.getSharedPreferences("grs_cache", Context.MODE_PRIVATE);
    }

    public String a(String key) {
        return preferences.getString(key, null);
    }

    public void b(String key) {
        preferences.edit().remove(key).apply();
    }

    public void c(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
