package com.huawei.it.wmcore.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * UI helpers of the mini-program runtime.
 */
public final class WmUIUtil {
    private WmUIUtil() {
    }

    /**
     * The referenced activity while it can still show UI; null when the reference is empty or the
     * activity is finishing or destroyed.
     */
    public static Activity getLiveActivity(WeakReference<Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }
}
