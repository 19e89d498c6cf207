package com.huawei.hh.filepicker.ui.refresh.layout.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels of the refresh views to screen pixels.
 */
public final class DensityUtil {
    public DensityUtil() {
    }

    /**
     * @param dp density-independent pixels
     * @return pixels, rounded
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The same conversion for callers that hold an instance.
     */
    public int dip2px(float dp) {
        return dp2px(dp);
    }
}
