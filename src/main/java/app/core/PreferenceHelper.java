package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's private preferences files. */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /** The private preferences file name of context's app; what names the value in the null check. */
    public static SharedPreferences getSharedPreferences(Context context, String name, String what) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, what);
        return preferences;
    }
}
