/*
 * Formats a time as text with SimpleDateFormat, either the current moment or a given
 * epoch-millisecond value, using TIME_PATTERN unless a pattern is passed.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 获取当前时间字符串工具类
 *
 */
@Keep
public class WmTimeUtil {
    /**
     * Four-digit year, month and day, 24-hour time and three-digit milliseconds.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    public static String getCurrentTimeFormatted() {
        return getCurrentTimeFormatted(TIME_PATTERN);
    }

    public static String getTimeFormatted(long time) {
        return getTimeFormatted(time, TIME_PATTERN);
    }

    public static String getCurrentTimeFormatted(String format) {
        long time = System.currentTimeMillis();
        final Date date = new Date(time);
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // output uses the device's default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(date);
    }

    /**
     * time is milliseconds since the epoch, as returned by System.currentTimeMillis.
     */
    public static String getTimeFormatted(long time, String format) {
        final Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(date);
    }
}
