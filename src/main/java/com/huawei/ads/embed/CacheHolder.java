/*
 * Static helpers that read colors, drawables and strings through the application context from
 * AppContextHolder.getApp(), so callers need no Context of their own.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Resource access through the application context
 *
 */
public class CacheHolder {
    /**
     * Protected, so the class cannot be instantiated from outside its package but can still be
     * subclassed.
     */
    protected CacheHolder() {
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(AppContextHolder.getApp(), colorRes);
    }

    @Nullable
    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return getDrawable(AppContextHolder.getApp(), drawableId);
    }

    @NonNull
    public static String getString(@StringRes int strRes) {
        return AppContextHolder.getApp().getString(strRes);
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        // A null context falls back to the application context; a non-null one is used as is, so
        // the drawable is resolved against that context's theme.
        Context newContext = context == null ? AppContextHolder.getApp() : context;
        return ContextCompat.getDrawable(newContext, drawableId);
    }

    @NonNull
    public static String getString(@StringRes int strRes, @NonNull Object... objects) {
        // Formats the string resource with the given arguments, as Context.getString(int,
        // Object...) does.
        return AppContextHolder.getApp().getString(strRes, objects);
    }
}
