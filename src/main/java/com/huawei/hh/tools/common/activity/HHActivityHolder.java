/*
 * Wraps an Activity in a weak reference, so the holder does not keep the Activity alive.
 * getLiveActivity hands it back only while it is still usable.
 */
package com.huawei.hh.tools.common.activity;

import android.app.Activity;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

@Keep
public class HHActivityHolder {
    private WeakReference<Activity> mActivityRef;

    public HHActivityHolder(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    private Activity getActivity() {
        return (mActivityRef != null) ? mActivityRef.get() : null;
    }

    /**
     * get an Activity from holder. return null if not active
     *
     * @return Activity
     */
    public Activity getLiveActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        // An Activity that has been collected, destroyed or is finishing all give null, so callers
        // need only one null check.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
