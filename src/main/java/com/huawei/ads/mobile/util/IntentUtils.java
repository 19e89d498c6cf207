package com.huawei.ads.mobile.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads of intents and bundles that a malformed extra (BadParcelableException, a class of another
 * loader, a wrong type) turns into the default instead of a crash, and activity starts that a
 * missing target does not crash.
 */
public final class IntentUtils {
    private static final String TAG = "IntentUtils";

    private IntentUtils() {
    }

    public static <T extends Parcelable> T safeGetParcelable(Bundle bundle, String key, Class<T> clazz) {
        if (bundle == null) {
            return null;
        }
        try {
            bundle.setClassLoader(clazz.getClassLoader());
            Parcelable value = bundle.getParcelable(key);
            return clazz.isInstance(value) ? clazz.cast(value) : null;
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetParcelable " + key + ": " + e);
            return null;
        }
    }

    public static String safeGetString(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getString(key);
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetString " + key + ": " + e);
            return null;
        }
    }

    public static int safeGetInt(Bundle bundle, String key, int defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetInt " + key + ": " + e);
            return defaultValue;
        }
    }

    public static boolean safeGetBooleanExtra(Intent intent, String key, boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getBooleanExtra(key, defaultValue);
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetBooleanExtra " + key + ": " + e);
            return defaultValue;
        }
    }

    public static ArrayList<String> safeGetStringArrayListExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getStringArrayListExtra(key);
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetStringArrayListExtra " + key + ": " + e);
            return null;
        }
    }

    public static <T extends Serializable> T safeGetSerializableExtra(Intent intent, String key, Class<T> clazz) {
        if (intent == null) {
            return null;
        }
        try {
            Serializable value = intent.getSerializableExtra(key);
            return clazz.isInstance(value) ? clazz.cast(value) : null;
        } catch (RuntimeException e) {
            Log.w(TAG, "safeGetSerializableExtra " + key + ": " + e);
            return null;
        }
    }

    /**
     * Starts the activity of intent; from a context that is not an activity it gets a new task.
     *
     * @return whether it was started
     */
    public static boolean startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "startActivity: " + e);
            return false;
        }
    }
}
