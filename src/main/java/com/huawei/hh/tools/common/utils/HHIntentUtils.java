/*
 * Reads typed values out of a Bundle or an Intent's extras so that a missing container or a
 * wrongly typed entry does not reach the caller as an exception. Every accessor takes the same two
 * steps. A null Bundle or Intent returns a fallback at once. Otherwise the platform getter runs
 * inside a try that turns a ClassCastException into a log entry under TAG and the same fallback.
 * The fallback is the caller's default where one is passed, otherwise false, 0, null, an empty
 * array or an empty list, matching the return type. The methods share no state and can be called
 * in any order.
 */
package com.huawei.hh.tools.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Intent 工具类
 *
 */
@Keep
public class HHIntentUtils {
    private static final String TAG = "hh:tools:HHIntentUtils";

    /**
     * With no default, a null bundle and a mismatched type both give false, which is also what
     * Bundle.getBoolean returns for a missing key, so the caller cannot tell the three cases
     * apart.
     */
    public static boolean getBoolean(Bundle bundle, String key) {
        if (bundle == null) {
            return false;
        }

        try {
            return bundle.getBoolean(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getBoolean", e);
            return false;
        }
    }

    public static int getInt(Bundle bundle, String key) {
        if (bundle == null) {
            return 0;
        }

        try {
            return bundle.getInt(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getInt", e);
            return 0;
        }
    }

    /**
     * A null bundle, a mismatch and an absent key all come back as null, so callers must
     * null-check the result.
     */
    public static String getString(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }

        try {
            return bundle.getString(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getString", e);
            return null;
        }
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }

        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Logged as getBoolean2 to tell this overload's failures from the one without a
            // default; each int and String overload pair shares one label, so their logs do not
            // say which overload failed.
            HHLogger.e(TAG, "getBoolean2", e);
            return defaultValue;
        }
    }

    public static int getInt(Bundle bundle, String key, int defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }

        try {
            return bundle.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getInt", e);
            return defaultValue;
        }
    }

    /**
     * Like the other overloads taking a default, a null bundle, a missing key and a type mismatch
     * all yield defaultValue.
     */
    public static String getString(Bundle bundle, String key, String defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }

        try {
            return bundle.getString(key, defaultValue);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getString", e);
            return defaultValue;
        }
    }

    /**
     * Throwing as well as being private also stops reflective instantiation, since every member is
     * static.
     */
    private HHIntentUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * The Boolean default is unboxed when passed to Intent.getBooleanExtra, so with a non-null
     * intent it must not be null, or an uncaught NullPointerException escapes; with a null intent
     * it is returned as is, possibly null.
     */
    public static Boolean getBooleanExtra(Intent intent, String name, Boolean defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getBooleanExtra(name, defaultValue);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getBooleanExtra", e);
            return defaultValue;
        }
    }

    /**
     * Unlike the defaulted getters there is no fallback value: a null intent, an absent key and a
     * non-Bundle value all give null.
     */
    public static Bundle getBundleExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getBundleExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getBundleExtra", e);
            return null;
        }
    }

    public static double getDoubleExtra(Intent intent, String name, double defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getDoubleExtra(name, defaultValue);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getDoubleExtra", e);
            return defaultValue;
        }
    }

    /**
     * A null bundle or a mismatch gives a zero-length array, but an absent key returns
     * Bundle.getIntArray's own result, null, so callers still need a null check.
     */
    public static int[] getIntArray(Bundle bundle, String key) {
        if (bundle == null) {
            return new int[0];
        }

        try {
            return bundle.getIntArray(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getIntArray", e);
            return new int[0];
        }
    }

    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        try {
            return intent.getIntExtra(name, defaultValue);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getIntExtra", e);
            return defaultValue;
        }
    }

    /**
     * T is inferred from the caller's assignment and checked only there by the cast the compiler
     * inserts, so a stored Parcelable of another class passes this catch and fails with
     * ClassCastException at the call site.
     */
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }

        try {
            return bundle.getParcelable(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getParcelable", e);
            return null;
        }
    }

    /**
     * A null intent or a mismatch gives an immutable empty list, while an absent key gives null
     * from the platform, so callers must handle both and must not add to the returned list.
     */
    public static <T extends Parcelable> List<T> getParcelableArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return Collections.emptyList();
        }

        try {
            return intent.getParcelableArrayListExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getParcelableArrayListExtra", e);
            return Collections.emptyList();
        }
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }

        try {
            return intent.getParcelableExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getParcelableExtra", e);
            return null;
        }
    }

    public static Serializable getSerializable(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }

        try {
            return bundle.getSerializable(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getSerializable", e);
            return null;
        }
    }

    public static Serializable getSerializableExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }

        try {
            return intent.getSerializableExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getSerializableExtra", e);
            return null;
        }
    }

    public static String[] getStringArray(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }

        try {
            return bundle.getStringArray(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getStringArray", e);
            return null;
        }
    }

    public static List<String> getStringArrayList(Bundle bundle, String key) {
        if (bundle == null) {
            return Collections.emptyList();
        }

        try {
            return bundle.getStringArrayList(key);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getStringArrayList", e);
            return Collections.emptyList();
        }
    }

    public static List<String> getStringArrayListExtra(Intent intent, String name) {
        if (intent == null) {
            return Collections.emptyList();
        }

        try {
            return intent.getStringArrayListExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getStringArrayListExtra", e);
            return Collections.emptyList();
        }
    }

    public static String getStringExtra(Intent intent, String name) {
        if (intent == null) {
            return null;
        }

        try {
            return intent.getStringExtra(name);
        } catch (ClassCastException e) {
            HHLogger.e(TAG, "getStringExtra", e);
            return null;
        }
    }
}
