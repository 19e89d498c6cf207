/*
 * Wraps a View.OnClickListener and drops repeat clicks on the same view id that arrive less than
 * 200 ms after the last accepted one. A click on a view with a different id always passes and
 * becomes the new reference. Only the last id is kept, so alternating between two views passes
 * every click.
 */
package com.huawei.businessui.baseui.utils;

import android.os.SystemClock;
import android.view.View;

import com.huawei.core.base.utils.Logger;

public class OnFreqClickListenerProxy implements View.OnClickListener {
    private static final String TAG = "OnFreqClickListenerProxy";

    private final View.OnClickListener onClickListener;

    private final static int MIN_CLICK_DELAY_TIME = 200;

    private long lastClickTime;

    private int lastViewId;

    public OnFreqClickListenerProxy(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public void onClick(View v) {
        if (lastViewId != v.getId()) {
            lastViewId = v.getId();
            lastClickTime = SystemClock.elapsedRealtime();
            onClickListener.onClick(v);
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        long timeInterval = currentTime - lastClickTime;
        // The window runs from the last accepted click. Clicks at 1000, 1150 and 1250 ms on one
        // view pass, drop, then pass: 1150 is 150 ms after 1000, and 1250 is 250 ms after it.
        if (timeInterval >= 200) {
            lastClickTime = currentTime;
            onClickListener.onClick(v);
        } else {
            Logger.w(TAG, "[onClick] Click frequently, ignore ");
        }
    }
}
