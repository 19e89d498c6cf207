/*
 * Wraps one SharedPreferences instance whose lookup is put off until first use. The typed getters
 * read with a caller-given default, and each put method writes a single key with apply().
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final Lazy sharedPreferencesLazy;

    public PrefsStore(Context context, String str) {
        // SharedPrefsInit runs on the first getSharedPreferences call, and Lazy caches its result
        // for later calls.
        this.sharedPreferencesLazy = LazyKt.lazy(new SharedPrefsInit(context, str));
    }

    public final SharedPreferences getSharedPreferences() {
        Object value = this.sharedPreferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public final boolean getBoolean2(String str, boolean z) {
        // Every getter and setter rejects a null key before touching the preferences.
        Intrinsics.checkNotNullParameter(str, "key");
        // A missing key returns z.
        return getSharedPreferences().getBoolean(str, z);
    }

    public final String getString3(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        return getSharedPreferences().getString(str, str2);
    }

    public final void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // write failure is reported here.
        editor.putBoolean(str, z).apply();
    }

    /**
     * The value comes before the key here, unlike in putBoolean and putString.
     */
    public final void putLong(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.putLong(str, j).apply();
    }

    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.putString(str, str2).apply();
    }
}
