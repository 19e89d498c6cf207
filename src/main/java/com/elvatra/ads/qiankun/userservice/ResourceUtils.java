/*
 * Reads strings, drawables and colors by resource id, resolving the context on every call, so
 * AppUtil.app is used as soon as it is set.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of the ADS user service read through the application context ({@link AppUtil#app},
 * else {@link ContextProvider}).
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    private static Context context() {
        return AppUtil.app != null ? AppUtil.app : ContextProvider.getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    /**
     * Gives the same result as getString.
     */
    public static String getString2(int resId) {
        return getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        // Substitutes formatArgs into the string's format specifiers, as String.format does.
        return context().getString(resId, formatArgs);
    }

    public static Drawable getDrawable(int resId) {
        // ContextCompat chooses the lookup that fits the platform level, using the context's
        // theme.
        return ContextCompat.getDrawable(context(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }
}
