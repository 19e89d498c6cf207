/*
 * Builds styled display text for navigation and parking screens. Durations, distances and floors
 * become number-plus-unit spans through SpanExt, with the number and its unit each given its own
 * font size and color. It also builds plain strings for a last-update timestamp and a start-up
 * percentage. The duration builder shows the two largest units through getDayTimeSpan,
 * getHourTimeSpan or getMinuteTimeSpan, and falls back to seconds alone.
 */
package com.huawei.ads.embed;

import android.text.SpannableStringBuilder;

import com.huawei.ads.uavp.uavpbase.utils.SpanExt;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 信息样式工具
 */
public class InfoStyleUtil {

    private static final String TAG = "InfoStyleUtil";
    /**
     * 层
     */
    public static final String LAYER_UNIT = "层";

    /**
     * 米
     */
    public static final String DISTANCE_UNIT = "米";

    /**
     * 天
     */
    public static final String DAY_UNIT = "天";

    /**
     * 时
     */
    public static final String HOUR_UNIT = "时";

    /**
     * 秒
     */
    public static final String SECOND_UNIT = "秒";

    /**
     * 分
     */
    public static final String MINUTE_UNIT = "分";

    private static final int ONE_DAY_HOUR = 24;

    private static final int ONE_MINUTE = 60;

    private InfoStyleUtil() {
    }

    /**
     * 获取时间
     *
     * @param seconds          毫秒
     * @param numberSmallSize  数字尺寸
     * @param numberLargeSize  单位尺寸
     * @param numberColor      颜色
     * @param secondColor      二级颜色
     * @return SpannableStringBuilder
     */
    public static CharSequence getTimeStyle(long seconds, int numberSmallSize, int numberLargeSize, int numberColor,
                                            int secondColor) {
        // The value is in milliseconds; each step divides out one unit and keeps the remainder for
        // the next.
        long ms = seconds;
        long days = ms / (24 * 60 * 60 * 1000);
        ms = ms % (24 * 60 * 60 * 1000);
        long hours = ms / (60 * 60 * 1000);
        // Days win over all smaller units: 90061000 ms (1 d 1 h 1 min 1 s) renders as 1天1时,
        // dropping minutes and seconds.
        if (days != 0) {
            return getDayTimeSpan(days, hours, numberSmallSize, numberLargeSize, numberColor, secondColor);
        }
        ms = ms % (60 * 60 * 1000);
        long minutes = ms / (60 * 1000);
        // Reached only with zero days; e.g. 3720000 ms gives 1时2分.
        if (hours != 0) {
            return getHourTimeSpan(minutes, hours, numberSmallSize, numberLargeSize, numberColor, secondColor);
        }
        ms = ms % (60 * 1000);
        long second = ms / 1000;
        // With no hours, 125000 ms becomes 2分5秒; below one minute only seconds are shown, so 0 ms
        // gives 0秒.
        if (minutes != 0) {
            return getMinuteTimeSpan(minutes, second, numberSmallSize, numberLargeSize, numberColor, secondColor);
        }
        // The number uses numberSmallSize and the unit numberLargeSize, the same split the helper
        // spans receive as mediumSize and normalSize.
        return new SpanExt().append(String.valueOf(second))
                .setFontSize(numberSmallSize, false)
                .setForegroundColor(numberColor)
                .append(SECOND_UNIT)
                .setFontSize(numberLargeSize, false)
                .setForegroundColor(secondColor)
                .create();
    }

    /**
     * 时间
     *
     * @param mill 毫秒
     * @return 时间
     */
    public static String getTimeStyle(long mill) {
        // Formats the millisecond value as a calendar time in the default time zone. The Chinese
        // label is copied literally because it holds no ASCII pattern letters. A new formatter is
        // made per call, so none is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("最后更新时间 MM-dd HH:mm", Locale.ROOT);
        return format.format(mill);
    }

    private static SpannableStringBuilder getDayTimeSpan(long dayTime, long hourTime, int mediumSize, int normalSize,
                                                         int numberColor, int secondColor) {
        SpanExt spanExt = new SpanExt()
                .append(String.valueOf(dayTime))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(DAY_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor);
        // A zero hour part is left out, so exactly two days shows as 2天 rather than 2天0时.
        if (hourTime == 0) {
            return spanExt.create();
        }
        return spanExt.append(String.valueOf(hourTime))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(HOUR_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor)
                .create();
    }

    private static SpannableStringBuilder getHourTimeSpan(long minuteTime, long hourTime, int mediumSize,
                                                          int normalSize, int numberColor, int secondColor) {
        SpanExt spanExt = new SpanExt()
                .append(String.valueOf(hourTime))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(HOUR_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor);
        // The same rule applies to minutes: 3600000 ms shows as 1时.
        if (minuteTime == 0) {
            return spanExt.create();
        }
        return spanExt.append(String.valueOf(minuteTime))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(MINUTE_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor)
                .create();
    }

    private static SpannableStringBuilder getMinuteTimeSpan(long minuteTime, long second, int mediumSize,
                                                            int normalSize, int numberColor, int secondColor) {
        SpanExt spanExt = new SpanExt()
                .append(String.valueOf(minuteTime))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(MINUTE_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor);
        // The same rule applies to seconds: 120000 ms shows as 2分.
        if (second == 0) {
            return spanExt.create();
        }
        return spanExt.append(String.valueOf(second))
                .setFontSize(mediumSize, false)
                .setForegroundColor(numberColor)
                .append(SECOND_UNIT)
                .setFontSize(normalSize, false)
                .setForegroundColor(secondColor)
                .create();
    }

    /**
     * 获取距离形式
     *
     * @param meter            米
     * @param numberSmallSize  数字尺寸
     * @param numberLargeSize  单位尺寸
     * @param numberColor     数字颜色
     * @param distanceColor   距离颜色
     * @return 距离形式
     */
    public static CharSequence getDistanceStyle(int meter, int numberSmallSize, int numberLargeSize, int numberColor,
                                                int distanceColor) {
        // Prints the meter count as is, e.g. 120 gives 120米, with no conversion to larger units.
        return new SpanExt().append(String.valueOf(meter))
                .setFontSize(numberSmallSize, false)
                .setForegroundColor(numberColor)
                .append(DISTANCE_UNIT)
                .setFontSize(numberLargeSize, false)
                .setForegroundColor(distanceColor)
                .create();
    }

    /**
     * 获取楼层
     *
     * @param floor            楼层
     * @param numberSmallSize  数字尺寸
     * @param numberLargeSize  单位尺寸
     * @param numberColor     数字颜色
     * @param levelColor      楼层颜色
     * @return 楼层
     */
    public static CharSequence getLayerStyle(int floor, int numberSmallSize, int numberLargeSize, int numberColor,
                                             int levelColor) {
        // Negative floors print as they are, e.g. -2 gives -2层.
        return new SpanExt().append(String.valueOf(floor))
                .setFontSize(numberSmallSize, false)
                .setForegroundColor(numberColor)
                .append(LAYER_UNIT)
                .setFontSize(numberLargeSize, false)
                .setForegroundColor(levelColor)
                .create();
    }

    /**
     * 获取停车场完成界面展示的时间
     *
     * @param prompterMsgBean prompterMsgBean
     * @param timeDiff        timeDiff
     * @return 时间
     */
    public static String getParkFinishImgTime(TransactionMsg prompterMsgBean, long timeDiff) {
        LogUtil2.i(TAG, "getParkFinishImgTime : ", timeDiff);
        // Empty text hides the time when the difference is zero, there is no message, or loading
        // is still in progress. A failure shows a dash placeholder; otherwise timeDiff is
        // formatted as a timestamp.
        if (timeDiff == 0 || prompterMsgBean == null || prompterMsgBean.isLoading()) {
            return "";
        }
        if (prompterMsgBean.isFailure()) {
            return "最后更新时间 --";
        } else {
            return getTimeStyle(timeDiff);
        }
    }

    /**
     * 上电相关界面展示的百分比
     *
     * @param percentage percentage
     * @return 百分比
     */
    public static String getPowerOnPercentage(String percentage) {
        if (percentage == null) {
            // A null input returns null rather than a percentage string.
            return null;
        }
        // Unparsable input falls back to 0 and shows 0%.
        float defaultValue = 0.0f;
        try {
            defaultValue = Float.parseFloat(percentage);
        } catch (Exception e) {
            LogUtil2.w(TAG, "getPercentage parse failed");
        }
        float maxValue = 0.99f;
        // Values above 0.99 are capped, e.g. "1.0" shows 99%. %.0f rounds, so 0.456 shows 46%.
        if (DecimalMath.compareToInt(defaultValue, maxValue) > 0) {
            defaultValue = maxValue;
        }
        return String.format(Locale.ROOT, "系统功能启动中%.0f%%", defaultValue * 100);
    }
}
