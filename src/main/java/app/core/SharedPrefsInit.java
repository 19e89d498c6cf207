/*
 * Function0 that opens the named SharedPreferences file in MODE_PRIVATE when invoked, for use as a
 * lazy initializer. Each call asks the Context again.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of the private preferences file with the given name.
 */
public final class SharedPrefsInit extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final Context context;
    public final String name;

    public SharedPrefsInit(Context context, String name) {
        // Arity 0 for Lambda, since invoke takes no arguments.
        super(0);
        this.context = context;
        this.name = name;
    }

    @Override
    public SharedPreferences invoke() {
        return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
    }
}
