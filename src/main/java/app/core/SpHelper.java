/*
 * Reads and writes string values in one private SharedPreferences file, chosen by name when the
 * helper is made.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in one named SharedPreferences file of the app.
 */
public final class SpHelper {
    private final SharedPreferences preferences;

    public SpHelper(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        // An absent key yields defaultValue.
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply changes memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
