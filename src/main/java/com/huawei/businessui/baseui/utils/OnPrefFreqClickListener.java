/*
 * Abstract preference click listener that forwards to onPrefClick only when at least 1000 ms have
 * passed since the last forwarded click. The one timer is shared by every preference the instance
 * is attached to.
 */
package com.huawei.businessui.baseui.utils;

import android.os.SystemClock;
import android.preference.Preference;

import com.huawei.core.base.utils.Logger;

public abstract class OnPrefFreqClickListener implements Preference.OnPreferenceClickListener {
    private static final String TAG = "OnPrefFreqClickListener";

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 当前点击时间
     */
    private long mCurrentClickTime;

    /**
     * 上一次点击时间
     */
    private long mLastClickTime;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // mLastClickTime starts at 0, so the first click passes once elapsed realtime since boot
        // reaches 1000 ms.
        mCurrentClickTime = SystemClock.elapsedRealtime();
        long clickInterval = mCurrentClickTime - mLastClickTime;
        if (clickInterval >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = mCurrentClickTime;
            return onPrefClick(preference);
        } else {
            Logger.w(TAG, "[onPreferenceClick] Click frequently, ignore ");
            // A dropped click returns false, reporting the click as not handled.
            return false;
        }
    }

    public abstract boolean onPrefClick(Preference preference);
}
