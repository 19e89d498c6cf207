package com.huawei.businessui.baseui.utils;

import android.os.SystemClock;
import android.view.View;

import com.huawei.core.base.utils.Logger;

/**
 * Click utilities that guard against fast repeated clicks
 */
public class ClickUtils {
    private static final String TAG = "ClickUtils";

    /**
     * The gap is in milliseconds. It is both the time the view stays disabled and the smallest
     * spacing allowed between accepted clicks.
     */
    private static final int TIME_GAP = 200;

    /**
     * This value is shared by every view, so a click on one view can make a click on another count
     * as fast.
     */
    private static long lastClickTime = 0;

    /**
     * Disables the view for a short time and checks whether this click came too soon after the last one
     *
     * @param view View
     * @return true if the click came within the time gap of the previous one
     */
    public static boolean isFastClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // The view is disabled and its re-enable is scheduled even when the click is rejected.
        view.setEnabled(false);
        view.postDelayed(() -> setViewEnabled(view), TIME_GAP);
        long timeGap = currentTime - lastClickTime;
        if (timeGap < TIME_GAP) {
            Logger.i(TAG, "fast click");
            return true;
        }
        // Only accepted clicks reset the timer, so the gap is always measured from the last
        // accepted click.
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Enables the view again
     *
     * @param view View
     */
    public static void enableView(View view) {
        setViewEnabled(view);
    }

    private static void setViewEnabled(View view) {
        view.setEnabled(true);
    }
}
