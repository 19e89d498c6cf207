/*
 * Cancels timers that may be null, and turns a count of seconds into localised minute and second
 * text.
 */
package com.huawei.ads.rpacommon.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

/**
 * TimeUtil
 *
 */
public class TimeUtil {
    public static final String TAG;

    static {
        TAG = "TimeUtil";
    }

    public static void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    public static String getMinutes(Context context, int seconds) {
        if (context == null) {
            AdsLogUtil.d(TAG, "context is null");
            return "";
        }

        // Whole minutes use the minute plural, counts under a minute use the second plural, and
        // anything else uses the combined string. For example, 120 gives 2 minutes, 45 gives 45
        // seconds, 125 gives 2 and 5, and 0 takes the minute plural with 0.
        int sec = seconds % 60;
        if (sec == 0) {
            return context.getResources().getQuantityString(R.plurals.desc_time_minute, seconds / 60, seconds / 60);
        }

        int minute = seconds / 60;
        if (minute == 0) {
            return context.getResources().getQuantityString(R.plurals.desc_time_second, sec, sec);
        }

        return context.getResources().getString(R.string.desc_time_minute_second, minute, sec);
    }
}
