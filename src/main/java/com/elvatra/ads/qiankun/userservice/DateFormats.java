/*
 * Holds two shared SimpleDateFormat instances in Locale.ROOT: a slash-separated year/month/day
 * date, and a dot-separated date followed by 24-hour hours and minutes.
 */
package com.elvatra.ads.qiankun.userservice;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT);
    /**
     * HH runs from 00 to 23, and mm is minutes.
     */
    public static final SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.ROOT);

    static {
        new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT);
        new SimpleDateFormat("yyyy年MM月dd日", Locale.ROOT);
    }
}
