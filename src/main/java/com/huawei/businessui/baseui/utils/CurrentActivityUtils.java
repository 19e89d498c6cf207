package com.huawei.businessui.baseui.utils;

import android.app.Activity;

/**
 * current activity utils
 */
public class CurrentActivityUtils {
    private CurrentActivityUtils() {
    }

    /**
     * Are you sure that the activity exists
     *
     * @param activity activity
     * @return boolean If it is true then it exists
     */
    public static boolean isExist(Activity activity) {
        // A null, finishing or destroyed activity counts as not existing.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Make sure that the activity does not exist
     *
     * @param activity activity
     * @return boolean If true, it does not exist
     */
    public static boolean isNotExist(Activity activity) {
        if (activity == null) {
            return true;
        }
        // This is always the exact negation of isExist.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
