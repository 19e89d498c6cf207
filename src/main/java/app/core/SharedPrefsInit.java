package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens the app's private preferences file name on first use; callers hand it to a lazy value.
 */
public final class SharedPrefsInit implements Function0<SharedPreferences> {
    public final Context context;
    public final String name;

    public SharedPrefsInit(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public SharedPreferences invoke() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
