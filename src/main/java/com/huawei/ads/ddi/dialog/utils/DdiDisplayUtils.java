package com.huawei.ads.ddi.dialog.utils;

import android.content.Context;

/**
 * Display unit conversion for the dialog widgets.
 */
public final class DdiDisplayUtils {
    private DdiDisplayUtils() {
    }

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
