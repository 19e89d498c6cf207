/*
 * Converts between dp, sp and pixels, and reads dimension resources. Methods without a Context use
 * the system display density from Resources.getSystem() or the app resources from
 * AppContextHolder. The Context overloads use that context's resources instead.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

public class DisplayUtils {
    /**
     * 四舍五入用的偏移量
     */
    private static final float OFFSET = 0.5F;

    private DisplayUtils() {
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest integer, e.g. 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28. Negative results are truncated toward zero
        // instead.
        return (int) (dpValue * getDensity() + OFFSET);
    }

    public static float getDimension(@DimenRes int res) {
        return AppContextHolder.getApp().getResources().getDimension(res);
    }

    public static int dp2px(@NonNull Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + OFFSET);
    }

    public static float getDimension(@NonNull Context context, @DimenRes int res) {
        return context.getResources().getDimension(res);
    }

    private static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getDimensionPixelOffset(@DimenRes int res) {
        return AppContextHolder.getApp().getResources().getDimensionPixelOffset(res);
    }

    public static int getDimensionPixelSize(@DimenRes int res) {
        return AppContextHolder.getApp().getResources().getDimensionPixelSize(res);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / getDensity() + OFFSET);
    }

    /**
     * Divides by the same density as px2dp, so it returns the same value as px2dp for any input.
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / getDensity() + OFFSET);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * getDensity() + OFFSET);
    }
}
