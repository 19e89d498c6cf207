/*
 * Throttles clicks with one static timestamp shared by every caller and every interval. Because of
 * that, a click accepted through one helper also delays checks made through the others.
 */
package com.elvatra.ads.qiankun.userservice.utils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

/**
 * 点击相关工具类
 */
public class ClickUtil {
    /**
     * Changes only when a click is accepted. At 0, the first check passes for any ordinary
     * interval, since the current time is far larger.
     */
    private static long sLastClickTime;

    private ClickUtil() {

    }

    /**
     * 预防频繁点击
     * 规定时间内不允许频繁点击
     *
     * @param intervalMillis 间隔毫秒数
     * @return 是否点击频繁
     */
    public static boolean isClickFrequently(long intervalMillis) {
        long currentTime = System.currentTimeMillis();
        // Example with 500 ms: the last click was accepted at 10,000 ms. A call at 10,400 gives
        // 400 < 500, so it is rejected and the timestamp stays, which means rapid taps cannot
        // stretch the window. A call at 10,600 is accepted and moves the timestamp to 10,600.
        if ((currentTime - sLastClickTime) < intervalMillis) {
            Log.i("ClickUtil", "isClickFrequently true");
            return true;
        } else {
            sLastClickTime = currentTime;
            return false;
        }
    }

    /**
     * 预防频繁点击,默认500ms
     * 规定时间内不允许频繁点击
     *
     * @return 是否点击频繁
     */
    public static boolean isClick500TooFrequently() {
        return isClickFrequently(500);
    }

    /**
     * 预防频繁点击,默认1500ms
     * 规定时间内不允许频繁点击
     *
     * @return 是否点击频繁
     */
    public static boolean isClickTooFrequently() {
        return isClickFrequently(1500);
    }

    public static void reset() {
        // Clearing the timestamp makes the next check pass, whatever interval it uses.
        sLastClickTime = 0;
    }
}
