/*
 * Debounces clicks with a single timestamp shared by all callers, so a click anywhere affects the
 * next check everywhere.
 */
package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

/**
 * 防止快速点击
 */
@Keep
public class HHClickUtils {

    private static long lastClickTime;
    /***
     * 防重复点击时间间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 是否是快速点击 延迟1秒
     *
     * @return 是不是快速点击的判断结果
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * 是否是快速点击 自定义延迟时间
     *
     * @return 是不是快速点击的判断结果
     */
    public static boolean isFastClick(int delayTime) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Every call records its time, even a fast one, so taps 500 ms apart keep returning true.
        // The first call compares against zero and returns false, and abs also treats a clock
        // moved back as fast.
        boolean flag = Math.abs(timeD) < delayTime;
        lastClickTime = currentTime;
        return flag;
    }

    private HHClickUtils() {
        throw new IllegalStateException("Utility class");
    }
}
