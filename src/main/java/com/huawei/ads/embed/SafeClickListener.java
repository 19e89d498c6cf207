package com.huawei.ads.embed;

import android.view.View;

import java.util.Calendar;

/**
 * Prevention against repeated requests.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    /**
     * Minimum button click interval.
     */
    public int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Last click time
     */
    private long lastClickTime = 0;

    /**
     * Determine the minimum click time interval.
     *
     * @param view View of the click.
     */
    public abstract void filterRepeatClick(View view);

    @Override
    public void onClick(View view) {
        if (view != null) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Strictly greater: with the 1000 ms default, a click at exactly 1000 ms after the
            // last accepted one is dropped.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                // Only accepted clicks reset the timer, so steady tapping faster than the interval
                // still lets one click through per interval.
                lastClickTime = currentTime;
                filterRepeatClick(view);
            }
        }
    }
}
