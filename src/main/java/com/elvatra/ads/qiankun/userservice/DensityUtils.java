/*
 * Converts dp to whole pixels with the system display density, so 10dp at density 2.75 gives 27.5,
 * and adding 0.5 before truncation yields 28.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.res.Resources;

/**
 * 长度转化相关Utils.
 */
public abstract class DensityUtils {
    /**
     * dp值转成px值.
     *
     * @param dpValue dp值.
     * @return px值.
     */
    public static int dpToPx(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
