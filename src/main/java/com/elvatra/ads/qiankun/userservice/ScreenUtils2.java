package com.elvatra.ads.qiankun.userservice;

import android.content.res.Resources;

/**
 * Screen helpers of the user service pages.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    /**
     * @return height available to an app's content: the display height less the status bar
     */
    public static int getContentHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        return resources.getDisplayMetrics().heightPixels - statusBarHeight;
    }
}
