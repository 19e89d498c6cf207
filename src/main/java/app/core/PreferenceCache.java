/*
 * Static HashMap shared by all instances, plus one SharedPreferences per instance.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class PreferenceCache {
    public static final HashMap CACHE = new HashMap();
    public SharedPreferences preferences;
}
