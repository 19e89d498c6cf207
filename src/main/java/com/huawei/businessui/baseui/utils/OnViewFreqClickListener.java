/*
 * Abstract click listener that forwards to onViewClick, throttled per view id. The first click on
 * a new id passes at once. Repeats on the same id pass only when they come at least 1000 ms after
 * the last accepted one.
 */
package com.huawei.businessui.baseui.utils;

import android.os.SystemClock;
import android.view.View;

import com.huawei.core.base.utils.Logger;

public abstract class OnViewFreqClickListener implements View.OnClickListener {
    private static final String TAG = "OnViewFreqClickListener";

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 上一次点击时间
     */
    private long lastClickTime;

    private int lastViewId;

    @Override
    public void onClick(View v) {
        // Only the last id is remembered, so alternating between two views passes every click.
        if (lastViewId != v.getId()) {
            lastViewId = v.getId();
            lastClickTime = SystemClock.elapsedRealtime();
            onViewClick(v);
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        long timeInterval = currentTime - lastClickTime;
        if (timeInterval >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onViewClick(v);
        } else {
            Logger.w(TAG, "[onClick] Click frequently, ignore ");
        }
    }

    public abstract void onViewClick(View v);
}
