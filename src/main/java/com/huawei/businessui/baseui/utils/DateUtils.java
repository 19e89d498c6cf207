package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the base UI.
 */
public final class DateUtils {
    private static final String[] TIME_PATTERNS_24 = {"HH:mm", "HHmm"};

    private static final String[] TIME_PATTERNS_12 = {"h:mm a", "ah:mm"};

    private DateUtils() {
    }

    /**
     * Turns a time of day as the user sees it (24-hour "HH:mm", or 12-hour "h:mm a" / "ah:mm" in
     * the device's locale) into the 24-hour "HHmm" form.
     *
     * @param time time text
     * @param context context, for the device's 12/24-hour setting and locale
     * @return "HHmm", or an empty string when the text is not a time
     */
    public static String formatTimeTo24(String time, Context context) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        boolean is24Hour = context == null || DateFormat.is24HourFormat(context);
        String[] first = is24Hour ? TIME_PATTERNS_24 : TIME_PATTERNS_12;
        String[] second = is24Hour ? TIME_PATTERNS_12 : TIME_PATTERNS_24;
        Date date = parse(time.trim(), first);
        if (date == null) {
            date = parse(time.trim(), second);
        }
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("HHmm", Locale.ROOT).format(date);
    }

    private static Date parse(String time, String[] patterns) {
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(time);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Name of a day of the week, numbered 1 (Monday) to 7 (Sunday), in the context's locale.
     */
    public static String getDayOfWeek(Context context, int day) {
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0)
                : Locale.getDefault();
        return DayOfWeek.of(day).getDisplayName(TextStyle.FULL, locale);
    }

    /**
     * A duration in minutes as hours and minutes ("1小时30分钟"; under an hour only the minutes).
     */
    public static String minToHourMinute(double minutes) {
        long total = (long) minutes;
        long hours = total / 60;
        long rest = total % 60;
        return hours > 0 ? hours + "小时" + rest + "分钟" : rest + "分钟";
    }

    /**
     * The JAC brand's remaining-time text, written as {@link #minToHourMinute(double)} writes it.
     */
    public static String jacMinToHourMinute(double minutes) {
        return minToHourMinute(minutes);
    }
}
