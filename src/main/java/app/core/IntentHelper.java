package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds and reads the intents the app passes between its screens.
 */
public final class IntentHelper {
    private IntentHelper() {
    }

    /** An intent for the activity class carrying one serializable extra. */
    public static Intent createIntent(Context context, Class<?> activityClass, String key, Serializable value) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(key, value);
        return intent;
    }

    /** The parcelable "data" extra of a result intent (the typed lookup of API 33 and above). */
    public static Parcelable getDataParcelable(Intent data) {
        return data.getParcelableExtra("data", Parcelable.class);
    }
}
