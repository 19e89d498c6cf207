package com.huawei.businessui.baseui.utils;

import android.text.TextUtils;

import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import app.core.ConstantHolder;
import app.core.ListUtils;
import app.core.MessageFormatting;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Contains time handling methods.
 *
 * */
public final class DateTimeUtil {
    /**
     * Hour to minutes.
     */
    public static final int ONE_HOUR_TO_MIN = 60;

    /**
     * Day to hours.
     */
    public static final int ONE_DAY_TO_HOUR = 24;

    /**
     * Month to days.
     */
    public static final int ONE_MONTH_TO_DAY = 30;

    /**
     * One second in milliseconds.
     */
    public static final int ONE_SECOND = 1000;

    /**
     * Maximum times.
     */
    public static final int MAX_LIMIT = 6;

    /**
     * Chinese MM DD time pattern.
     */
    public static final String CHINESE_MM_DD_HH_MM = "MM月dd日 ah:mm";

    /**
     * Chinese M D ah:MM time pattern.
     */
    public static final String CHINESE_M_D_AH_MM = "M月d日 ah:mm";

    /**
     * Chinese M D H:m time pattern.
     */
    public static final String CHINESE_M_D_HH_MM = "M月d日 HH:mm";

    /**
     * Chinese year month day pattern.
     */
    public static final String CHINESE_YYYY_MM_DD = "yyyy年MM月dd日";

    /**
     * Chinese year pattern.
     */
    public static final String CHINESE_YYYY = "yyyy年";

    /**
     * Jac package name.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";
    /**
     * Date format with minutes and hours.
     */
    public static final String AH_MM = "ah:mm";

    /**
     * Date format with minutes and hours.
     */
    public static final String H_MM_A = "h:mm a";
    /**
     * Day number of month, we select 15 for special utc offset.
     */
    private static final int SELECT_DAY_OF_MONTH = 15;
    /**
     * Date format with month and day.
     */
    public static final String MM_DD_HH_MM = "MM/dd HH:mm";

    /**
     * Date format with hour.
     */
    public static final String HH = "hh";

    /**
     * Date format with hour and minutes.
     */
    public static final String HHMM = "HHmm";

    /**
     * Date format with hours and minutes.
     */
    public static final String HH_MM = "HH:mm";

    /**
     * Date format with minutes.
     */
    public static final String MM = "mm";

    /**
     * Date format with year, month, day and hours and minutes.
     */
    public static final String YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm";

    /**
     * Date format with year, month, day.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * Date format with year, month, day.
     */
    public static final String YYYYMMDD = "yyyyMMdd";

    /**
     * Date format with year, month, day, hours, minutes and seconds.
     */
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss";

    /**
     * Date format with year, month, day, hours, minutes, seconds and milliseconds.
     */
    public static final String YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss:SSS";

    /**
     * Date format with hours and minutes.
     */
    public static final String HH_MM_SS = "HH:mm:ss";

    /**
     * Date format with minutes and seconds.
     */
    public static final String MM_SS = "mm:ss";

    /**
     * Am/pm marker format.
     */
    public static final String A = "a";

    private DateTimeUtil() {
    }

    /**
     * Convert 12-hour to 24-hour format.
     *
     * @param timeString 12 hour time string
     * @return 24 hour time string
     */
    public static String format12To24(String timeString) {
        return format12To24(timeString, HHMM);
    }

    /**
     * Convert 24-hour to 12-hour format.
     *
     * @param timeString 24 hour time string
     * @return 12 hour time string
     */
    public static String format24To12(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        long time = getStringToLong(timeString, HHMM);
        if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
            return parseTimeToString(time, H_MM_A);
        }
        return parseTimeToString(time, AH_MM);
    }


    /**
     * Display time format.
     *
     * @param time time in seconds
     * @param toFormat display time format
     * @return date format time
     */
    public static String parseTime(long time, String toFormat) {
        return MessageFormatting.formatDate(toFormat, new Date(time * ONE_SECOND));
    }

    /**
     * Utc time to local time.
     *
     * @param time utc time
     * @return local time format
     */
    public static String utcTimeToLocalTime(String time) {
        return utcTimeToLocalTime(time, HHMM);
    }

    /**
     * Convert 12-hour time to the given format.
     *
     * @param time 12 hour time string
     * @param toFormat data format
     * @return formatted time
     */
    public static String format12To24(String time, String toFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
            return parseTimeToString(getStringToLong(time, H_MM_A), toFormat);
        }
        return parseTimeToString(getStringToLong(time, AH_MM), toFormat);
    }

    /**
     * Utc time to local time.
     *
     * @param time utc time
     * @param toFormat data format
     * @return local time format
     */
    public static String utcTimeToLocalTime(String time, String toFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar calendar = convertToLocalTimeCalendar(time);
        return parseTimeToString(calendar.getTimeInMillis(), toFormat);
    }

    /**
     * Long time to string.
     *
     * @param time current time in milliseconds
     * @param todayFormat time format of today
     * @param yearFormat time format of this year
     * @param format time format
     * @return date format time
     */
    public static String parseTime(long time, String todayFormat, String yearFormat, String format) {
        Date date = new Date(time);
        Calendar currentDate = Calendar.getInstance();
        Calendar outcomeDate = Calendar.getInstance();
        outcomeDate.setTimeInMillis(time);
        if (outcomeDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)
                && outcomeDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            return MessageFormatting.formatDate(todayFormat, date);
        }
        if (outcomeDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            return MessageFormatting.formatDate(yearFormat, date);
        }
        return MessageFormatting.formatDate(format, date);
    }

    /**
     * Long to date time string.
     *
     * @param time current time in milliseconds
     * @return date format time
     */
    public static String parseTime(long time) {
        Date date = new Date(time);
        Calendar currentDate = Calendar.getInstance();
        Calendar outcomeDate = Calendar.getInstance();
        outcomeDate.setTimeInMillis(time);
        if (outcomeDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            return MessageFormatting.formatDate(MM_DD_HH_MM, date);
        }
        return MessageFormatting.formatDate(YYYY_MM_DD_HH_MM, date);
    }

    private static Calendar convertToLocalTimeCalendar(String time) {
        Calendar localTimeCalendar = getCalendar(time);
        localTimeCalendar.add(Calendar.MILLISECOND,
                localTimeCalendar.get(Calendar.ZONE_OFFSET) + localTimeCalendar.get(Calendar.DST_OFFSET));
        return localTimeCalendar;
    }

    private static Calendar convertToUtcTimeCalendar(String time) {
        Calendar utcTimeCalendar = getCalendar(time);
        utcTimeCalendar.add(Calendar.MILLISECOND,
                -(utcTimeCalendar.get(Calendar.ZONE_OFFSET) + utcTimeCalendar.get(Calendar.DST_OFFSET)));
        return utcTimeCalendar;
    }

    private static Calendar getCalendar(String timeString) {
        int hour = Integer.parseInt(timeString.substring(0, 2));
        int minute = Integer.parseInt(timeString.substring(2, 4));
        Calendar localTimeCalendar = Calendar.getInstance();
        localTimeCalendar.set(localTimeCalendar.get(Calendar.YEAR), localTimeCalendar.get(Calendar.MONTH),
                SELECT_DAY_OF_MONTH, hour, minute, 0);
        return localTimeCalendar;
    }

    /**
     * Return current utc time in millis.
     *
     * @return utc time milliseconds
     */
    public static long getCurrentUtcTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MILLISECOND,
                -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        return calendar.getTimeInMillis();
    }

    /**
     * Get the next open day.
     *
     * @param openTime the open time of the day
     * @return get the next open day
     */
    public static int getNextDayOfWeek(String openTime) {
        if (TextUtils.isEmpty(openTime)) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        currentDayOfWeek = (currentDayOfWeek == 0) ? 7 : currentDayOfWeek;
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int openHour = Integer.parseInt(openTime.substring(0, 2));
        int openMinute = Integer.parseInt(openTime.substring(2, 4));
        int nextDayOfWeek = currentDayOfWeek;
        if (openHour > currentHour) {
            return nextDayOfWeek;
        }
        if (openHour == currentHour && currentMinute < openMinute) {
            return nextDayOfWeek;
        }
        nextDayOfWeek++;
        return nextDayOfWeek == 8 ? 1 : nextDayOfWeek;
    }

    /**
     * Get string converted to long time.
     *
     * @param str time string
     * @param dateFormat the current format
     * @return the time of converted format
     */
    public static long getStringToLong(String str, String dateFormat) {
        DateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
            simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        }
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            Logger.e("DateTimeUtil", "getStringToDate " + e.getMessage());
        }
        return date.getTime();
    }

    /**
     * Get time zone.
     *
     * @return name
     */
    public static String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Local time to utc day offset.
     *
     * @param time time with hour and minutes
     * @return day offset
     */
    public static int localTimeToUtcDayOffset(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        return convertToUtcTimeCalendar(time).get(Calendar.DAY_OF_MONTH) - SELECT_DAY_OF_MONTH;
    }

    /**
     * Local time to utc time.
     *
     * @param localTime local time
     * @return utc time
     */
    public static String localTimeToUtcTime(String localTime) {
        if (TextUtils.isEmpty(localTime)) {
            return "";
        }
        return parseTimeToString(convertToUtcTimeCalendar(localTime).getTimeInMillis(), HHMM);
    }

    /**
     * Local week list to utc weeks.
     *
     * @param localWeeks local time week list
     * @param time local time
     * @return utc weeks string
     */
    public static String localWeekListToUtcWeeks(List<Integer> localWeeks, String time) {
        if (ArrayUtils.isEmpty(localWeeks) || TextUtils.isEmpty(time)) {
            return weekListToString(localWeeks);
        }

        int dayOffset = localTimeToUtcDayOffset(time);

        if (dayOffset != 0) {
            return weekListToString(transformWeeks(dayOffset, new ArrayList<>(localWeeks), false));
        }

        return weekListToString(localWeeks);
    }

    /**
     * Long time to string.
     *
     * @param time current time in milliseconds
     * @param format time format
     * @return date format time
     */
    public static String parseTimeToString(long time, String format) {
        Date date = new Date(time);
        return MessageFormatting.formatDate(format, date);
    }

    /**
     * Long time to string in the default locale, e.g. for file names.
     *
     * @param time time in milliseconds
     * @param pattern SimpleDateFormat pattern
     * @return formatted time
     */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static List<Integer> transformWeeks(int dayOffset, List<Integer> weeks, boolean isSort) {
        int tempDay;
        for (int i = 0; i < weeks.size(); i++) {
            tempDay = weeks.get(i) + dayOffset;
            if (tempDay == 0) {
                tempDay = 7;
            } else if (tempDay == 8) {
                tempDay = 1;
            }
            weeks.set(i, tempDay);
        }
        if (isSort) {
            Collections.sort(weeks);
        }
        return weeks;
    }


    /**
     * Utc time to local time day offset.
     *
     * @param time utc time
     * @return day offset
     */
    public static int utcTimeToLocalDayOffset(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        return convertToLocalTimeCalendar(time).get(Calendar.DAY_OF_MONTH) - SELECT_DAY_OF_MONTH;
    }

    /**
     * Utc to local time format.
     *
     * @param time utc time in seconds
     * @return date format time
     */
    public static String utcToLocal(long time) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy/MM/dd");
        return utcFormat.format(time * ONE_SECOND);
    }

    /**
     * Utc weeks to local time week list.
     *
     * @param utcWeeks utc weeks
     * @param time utc weeks time
     * @return the local time of the week number
     */
    public static List<Integer> utcWeeksToLocalWeekList(String utcWeeks, String time) {
        if (TextUtils.isEmpty(utcWeeks) || TextUtils.isEmpty(time)) {
            return weeksToList(utcWeeks);
        }

        int dayOffset = utcTimeToLocalDayOffset(time);

        if (dayOffset != 0) {
            return transformWeeks(dayOffset, weeksToList(utcWeeks), true);
        }

        return weeksToList(utcWeeks);
    }

    /**
     * List to string.
     *
     * @param weeks week list
     * @return weeks string
     */
    public static String weekListToString(List<Integer> weeks) {
        if (ArrayUtils.isEmpty(weeks)) {
            return "";
        }
        return ConstantHolder.join(weeks, ",");
    }

    /**
     * String to list.
     *
     * @param weeks weeks
     * @return week list
     */
    public static List<Integer> weeksToList(String weeks) {
        if (TextUtils.isEmpty(weeks)) {
            return new ArrayList<>();
        }
        List<Integer> localWeekList = new ArrayList<>();
        String[] weekStringArray = weeks.split(",");
        for (String week : weekStringArray) {
            localWeekList.add(Integer.parseInt(week));
        }
        return localWeekList;
    }
}
