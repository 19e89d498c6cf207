/*
 * Wraps one named SharedPreferences file opened in private mode, with string reads and an editor
 * for writes.
 */
package com.huawei.his.uem.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The collector's private preference file (MODE_PRIVATE), read and written by SprefUtils.
 */
public class SecuritySPref {
    private final SharedPreferences preferences;

    public SecuritySPref(Context context, String name) {
        // Android hands back the same instance for the same name, so wrappers of one name share
        // state.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Changes are stored only once the caller commits or applies this editor.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
