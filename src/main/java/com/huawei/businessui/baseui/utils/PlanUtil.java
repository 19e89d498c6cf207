/*
 * Does the weekday and clock arithmetic for schedule plans. Days use a Monday-based scale where 1
 * is Monday and 7 is Sunday; getTodayOfWeek maps Calendar values onto it, and day indexes above 7
 * mean days in later weeks. The getUtcTime overloads all end in the four-argument version, which
 * builds today's wall-clock time and moves it to a given weekday and week. Plan type 0 is a single
 * trip, type 1 repeats every day, and type 2 repeats on chosen weekdays, as setPlanTypeAndDays
 * assigns. getNextStartDay, getNextStartDayString and isStartTimeInSpecialTimeInterval branch on
 * that type. Weekday sets travel as comma-joined strings through daysToList and daysToStr.
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.base.BasePlanRequest;
import com.huawei.core.base.utils.ArrayUtils;
import com.velleria.sdk.R;

import app.core.ListUtils;
import app.core.ConstantHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 主要用于时刻表，路由计划相关的时间处理
 */
public class PlanUtil {
    /**
     * 特殊时间戳
     */
    public static final int SPECIALTIME_CURRENT_TIME = 0;
    /**
     * 特殊时间戳
     */
    public static final int SPECIALTIME_OPERATE_TIME = 1;
    private static final String SEPARATOR = ",";
    /**
     * When ListUtils.isAppPackage reports this package name, the methods below return the
     * baseui_jac_* string variants instead of the plain ones.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    private PlanUtil() {
    }

    /**
     * 获取今天指定时间（小时,分钟）的utc时间
     *
     * @param hour   小时数
     * @param minute 分钟数
     * @return 毫秒（整分钟）
     */
    public static long getUtcTime(int hour, int minute) {
        // A weekFlag of -1 tells the four-argument version to skip the weekday move, so the result
        // is today at hour:minute.
        return getUtcTime(-1, hour, minute);
    }

    /**
     * 当前时间00:00，定制行程计划结束时间也是00:00的情况，应处理为明天的00:00
     *
     * @param selectedHour   当前行程计划设置的小时
     * @param selectedMinute 当前行程计划设置的整点后的分钟
     * @param currentHour    当前小时
     * @param currentMinute  当前小时整点后的分钟
     * @return 当前行程计划结束时间实时时间更近
     */
    public static boolean isNearerEffectivePlan(int currentHour, int currentMinute, int selectedHour,
                                                int selectedMinute) {
        // The selected time must be strictly later on the same clock: current 08:30 with selected
        // 08:45 gives true, and 08:30 with 08:30 gives false.
        return selectedHour > currentHour || (selectedHour == currentHour && currentMinute < selectedMinute);
    }

    /**
     * getSelectedDay
     *
     * @param context context
     * @param days    逗号分隔的星期数
     * @return result commonly, Monday,Tuesday,Wednesday...
     */
    public static String getSelectedDays(Context context, String days) {
        // A null or empty string becomes an empty list, which selects the single-trip text.
        return getSelectedDays(context, daysToList(days));
    }

    /**
     * getSelectedDay
     *
     * @param days days
     * @return result commonly, Monday,Tuesday,Wednesday...
     */
    public static String getSelectedDays(Context context, List<Integer> days) {
        String result;
        // The weekend, workday and everyday tests read only the size and the end entries, so the
        // list must be sorted ascending; the weekend test must come first.
        if (ArrayUtils.isEmpty(days)) {
            result =
                    ListUtils.isAppPackage(JAC_PACKET_NAME)
                            ? context.getString(R.string.baseui_jac_single_time)
                            : context.getString(R.string.baseui_single_time);
        } else if (isWeekend(days)) {
            result =
                    ListUtils.isAppPackage(JAC_PACKET_NAME)
                            ? context.getString(R.string.baseui_jac_weekend)
                            : context.getString(R.string.baseui_week_day);
        } else if (isWorkingDay(days)) {
            result =
                    ListUtils.isAppPackage(JAC_PACKET_NAME)
                            ? context.getString(R.string.baseui_jac_workdays)
                            : context.getString(R.string.baseui_work_day);
        } else if (isEveryday(days)) {
            result =
                    ListUtils.isAppPackage(JAC_PACKET_NAME)
                            ? context.getString(R.string.baseui_jac_every_day)
                            : context.getString(R.string.baseui_every_day);
        } else {
            // Copied so that the Sunday reordering below never changes the caller's list.
            ArrayList<Integer> dayList = new ArrayList<>(days);
            int lastIndex = dayList.size() - 1;
            // 周设置页面展示顺序，周日移位，始终放在第一位
            if (ListUtils.getFromEnd(dayList, 1) == 7) {
                // The last entry is removed and 7 is put in front, so [1, 3, 7] is shown as [7, 1,
                // 3].
                dayList.remove(lastIndex);
                dayList.add(0, 7);
            }
            ArrayList<String> strList = new ArrayList<>();
            for (Integer item : dayList) {
                strList.add(DateUtils.getDayOfWeek(context, item));
            }
            // Localized day names joined by single spaces.
            result = ConstantHolder.join(strList, " ");
        }

        return result;
    }

    /**
     * 获取指定时间（周几,小时,分钟）的utc时间
     *
     * @param weekFlag 是周几，weekFlag的范围是[1,7]
     * @param hour     小时数
     * @param minute   分钟数
     * @return 毫秒
     */
    public static long getUtcTime(int weekFlag, int hour, int minute) {
        // Week offset 0 means the week that contains today.
        return getUtcTime(0, weekFlag, hour, minute);
    }

    /**
     * 当前时间00:00，定制行程计划结束时间也是00:00的情况，应处理为明天的00:00
     *
     * @param currentTime    当前时间：HHmm
     * @param selectedTime   所选时间：HHmm
     * @param currentDayIndex currentDayIndex
     * @param selectedPlanDayIndex selectedPlanDayIndex
     * @return 当前行程计划结束时间实时时间更近
     */
    public static boolean isNearerEffectivePlan(String currentTime, String selectedTime, int currentDayIndex,
                                                int selectedPlanDayIndex) {
        // On the same day the HHmm clocks decide; otherwise only the plain day indexes are
        // compared, with no wrap across the week end.
        if (currentDayIndex == selectedPlanDayIndex) {
            // Both strings must hold at least four digits in HHmm form; "0930" gives hour 9 and
            // minute 30.
            int currentHour = Integer.parseInt(currentTime.substring(0, 2));
            int currentMinute = Integer.parseInt(currentTime.substring(2, 4));
            int selectedHour = Integer.parseInt(selectedTime.substring(0, 2));
            int selectedMinute = Integer.parseInt(selectedTime.substring(2, 4));
            return isNearerEffectivePlan(currentHour, currentMinute, selectedHour, selectedMinute);
        } else {
            // For example, current day 3 and plan day 5 give true, while plan day 1 gives false.
            return currentDayIndex < selectedPlanDayIndex;
        }
    }

    /**
     * 获取指定时间（相对几周后,周几,小时,分钟）的utc时间
     *
     * @param weekOffset 相对本周的偏移周，例如：本周为0，下周为1，下下周为2
     * @param weekFlag   是周几，weekFlag的范围是[1,7]
     * @param hour       小时数
     * @param minute     分钟数
     * @return 毫秒
     */
    public static long getUtcTime(int weekOffset, int weekFlag, int hour, int minute) {
        // Starts from now in the default time zone, so the returned millis are the instant of that
        // local wall-clock time.
        Calendar calendar = Calendar.getInstance();
        if (weekFlag != -1) {
            // Converts the Monday-based flag to Calendar constants: 1 (Monday) becomes 2,
            // Calendar.MONDAY, and 7 becomes 8, wrapped to 1, Calendar.SUNDAY.
            int tmpWeekFlag = weekFlag + 1;
            if (tmpWeekFlag > 7) {
                tmpWeekFlag -= 7;
            }
            // With Monday as first day, the weekday is taken within the Monday-to-Sunday week that
            // contains now, so it can lie in the past: asking for Monday on a Wednesday gives two
            // days back.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(7);
            calendar.set(Calendar.DAY_OF_WEEK, tmpWeekFlag);
        }
        // Adds whole weeks after the weekday is chosen; 0 leaves the date unchanged.
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Zeroing seconds and milliseconds makes the result a whole minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当前时间00:00，定制行程计划结束时间也是00:00的情况，应处理为明天的00:00
     *
     * @param calendar 当前时间
     * @param request  目标行程
     * @return 当前行程计划结束时间实时时间更近
     */
    public static boolean isNearerEffectivePlan(Calendar calendar, BasePlanRequest request) {
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // getStartTimeInLocalTz must be in HHmm form; the hours and minutes are compared with the
        // calendar's clock.
        int selectedHour = Integer.parseInt(request.getStartTimeInLocalTz().substring(0, 2));
        int selectedMinute = Integer.parseInt(request.getStartTimeInLocalTz().substring(2, 4));
        return isNearerEffectivePlan(currentHour, currentMinute, selectedHour, selectedMinute);
    }

    /**
     * 通过逗号字串获取方案相关星期数
     *
     * @param days days
     * @return day list
     */
    public static List<Integer> daysToList(String days) {
        // Null or empty input gives a new empty list; a non-numeric item makes parseInt throw.
        if (TextUtils.isEmpty(days)) {
            return new ArrayList<>();
        }
        ArrayList<Integer> dayList = new ArrayList<>();
        String[] dayArray = days.split(SEPARATOR);
        for (String item : dayArray) {
            dayList.add(Integer.parseInt(item));
        }
        return dayList;
    }

    /**
     * 保存方案的相关日期,逗号分隔
     *
     * @param days days
     * @return days string
     */
    public static String daysToStr(List<Integer> days) {
        // Inverse of daysToList: [1, 3, 5] becomes "1,3,5".
        return ConstantHolder.join(days, SEPARATOR);
    }

    /**
     * 返回时刻表下一最近定制班次
     *
     * @param context 传入的活动
     * @param weeks   weeks
     * @return 最近的一次定制方案
     */
    public static String getNextNearestWeek(Context context, String weeks) {
        Calendar calendar = Calendar.getInstance();
        // Despite its name, this holds today on the Monday-based scale.
        int nextDayOfWeek = getTodayOfWeek(calendar);
        String[] weekStringArray = weeks.split(SEPARATOR);
        int nextWeek = -1;
        // Picks the first listed day strictly after today, so the string must be in ascending
        // order, and today itself is never chosen.
        for (String string : weekStringArray) {
            int week = Integer.parseInt(string);

            if (week > nextDayOfWeek) {
                nextWeek = week;
                break;
            }
        }
        // If nothing lies later this week, the first listed day is used: today 5 with weeks "1,3"
        // gives 1.
        if (nextWeek == -1) {
            nextWeek = Integer.parseInt(weekStringArray[0]);
        }

        // Only today + 1 counts as tomorrow; on Sunday (7) a next day of 1 is not 8, so the
        // weekday name is returned.
        if (nextWeek == nextDayOfWeek + 1) {
            if (ListUtils.isAppPackage(JAC_PACKET_NAME)) {
                return context.getResources().getString(R.string.baseui_jac_tomorrow);
            }
            return context.getResources().getString(R.string.baseui_tomorrow);
        }
        // Maps any multiple of 7 to 7 and other values to 1 through 6 before looking up the day
        // name.
        return DateUtils.getDayOfWeek(context, nextWeek % 7 == 0 ? 7 : nextWeek % 7);
    }

    /**
     * 剩余时间下一次行程是在当前周的第几天，抽离而来返回的是int值
     *
     * @param selectedPlan plan
     * @param duration     The remaining duration.
     * @return 所选方案的下一次行程是第几天
     */
    public static int getNextStartDay(BasePlanRequest selectedPlan, int duration) {
        // duration is in minutes: 135 becomes 2 hours and 15 minutes.
        int hour = duration / 60;
        int minute = duration % 60;
        Calendar calendar = Calendar.getInstance();
        int currentDayOfWeek = getTodayOfWeek(calendar);
        int selectedPlanDayIndex = currentDayOfWeek;
        // A single trip returns its first local weekday without looking at the time; on a Sunday a
        // Monday trip becomes 8, so it compares as today + 1.
        if (selectedPlan.getPlanType() == 0) {
            int firstWeek = DateTimeUtil.utcWeeksToLocalWeekList(
                    selectedPlan.getWeeks(), selectedPlan.getStartTime()).get(0);
            return currentDayOfWeek == 7 && firstWeek == 1 ? firstWeek + 7 : firstWeek;
        }
        // Occurrences are measured from now moved forward by the duration, not from now itself.
        calendar.add(Calendar.HOUR_OF_DAY, hour);
        calendar.add(Calendar.MINUTE, minute);
        final long calendarTimestamp = calendar.getTimeInMillis();

        int planHour = Integer.parseInt(selectedPlan.getStartTimeInLocalTz().substring(0, 2));
        int planMinute = Integer.parseInt(selectedPlan.getStartTimeInLocalTz().substring(2, 4));

        if (selectedPlan.getPlanType() == 1) {
            // For a daily plan, the index stays at today unless today's start time is already
            // before the shifted point.
            if (getUtcTime(planHour, planMinute) < calendarTimestamp) {
                selectedPlanDayIndex++;
                int dayOfWeek = selectedPlanDayIndex % 7 == 0 ? 7 : selectedPlanDayIndex % 7;
                // Converts a day index to a weekday and week offset: index 8 gives day 1 in week
                // 1, and index 14 gives day 7 in week 1.
                int weekOffset = selectedPlanDayIndex / 7 - (selectedPlanDayIndex % 7 == 0 ? 1 : 0);
                // Steps one day at a time until an occurrence is at or after the shifted point.
                while (getUtcTime(weekOffset, dayOfWeek, planHour, planMinute) < calendarTimestamp) {
                    selectedPlanDayIndex++;
                    dayOfWeek = selectedPlanDayIndex % 7 == 0 ? 7 : selectedPlanDayIndex % 7;
                    weekOffset = selectedPlanDayIndex / 7 - (selectedPlanDayIndex % 7 == 0 ? 1 : 0);
                }
            }
        } else {
            // This loop ends only by returning, so it needs a non-empty weekday list; days are
            // tried in list order, so that list must be ascending.
            for (int weekOffset = 0; ; weekOffset++) {
                for (Integer dayOfWeek : selectedPlan.getWeekListInLocalTz()) {
                    // Days earlier this week have past times at offset 0 and are passed over; the
                    // first later one returns a day index such as 3 + 1 * 7 = 10.
                    if (getUtcTime(weekOffset, dayOfWeek, planHour, planMinute) > calendarTimestamp) {
                        return dayOfWeek + weekOffset * 7;
                    }
                }
            }
        }
        // Reached only by daily plans; the index still equals today when today's start has not yet
        // passed.
        return selectedPlanDayIndex;
    }

    /**
     * 获取plan最近的下一次行程是哪天
     *
     * @param context  context
     * @param request  目标方案
     * @param duration duration
     * @param ifAllowDisplayOfTodaysPlans false:当天的行程不显示"今天"
     * @return 方案下一次行程是周几 (周几/今天/明天)
     */
    public static String getNextStartDayString(
            Context context, BasePlanRequest request, int duration, boolean ifAllowDisplayOfTodaysPlans) {
        Calendar calendar = Calendar.getInstance();
        int today = getTodayOfWeek(calendar);
        // First computed with the duration added to now.
        int nextStartDay = getNextStartDay(request, duration);

        // 不在特殊时间区间内时，按当前时间重新计算计划开始时间
        if (request instanceof DeparturePlanDetail
                && !isStartTimeInSpecialTimeInterval((DeparturePlanDetail) request, duration, SPECIALTIME_OPERATE_TIME)) {
            // For a departure plan whose start does not fall in the interval counted from its
            // special time, the day is recomputed from the present moment with no duration.
            nextStartDay = getNextStartDay(request, 0);
        }

        if (nextStartDay == today) {
            if (ifAllowDisplayOfTodaysPlans) {
                return context.getResources().getString(R.string.baseui_today);
            }
            // A trip due today yields an empty string unless the caller allows the today text.
            return ""; // 当天的情况 不显示今天
        }
        // A day index of 8 on a Sunday also counts as tomorrow.
        if (nextStartDay == today + 1) {
            return context.getResources().getString(R.string.baseui_tomorrow);
        }
        // For example, index 10 reduces to 3, and that weekday's name is returned.
        return DateUtils.getDayOfWeek(context, nextStartDay % 7 == 0 ? 7 : nextStartDay % 7);
    }

    /**
     * 获取方案工作特殊日期
     *
     * @param plans departurePlanDetail
     * @return 离开时间或者修理时间
     */
    public static long getSpecialTime(DeparturePlanDetail plans) {
        // A null time counts as 0, so when only one of the two times is set, that one is returned.
        long departureDayTime = plans.getOperateTime() == null ? 0 : plans.getOperateTime();
        long repairDayTime = plans.getExitTime() == null ? 0 : plans.getExitTime();
        return Math.max(departureDayTime, repairDayTime);
    }

    /**
     * 0-6 -> 7-1
     *
     * @param calendar 日历
     * @return 变更电时设置用的星期
     */
    public static int getTodayOfWeek(Calendar calendar) {
        // Calendar counts Sunday as 1 and Monday as 2; subtracting 1 and mapping 0 to 7 yields
        // Monday 1 through Sunday 7.
        int today = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return today == 0 ? 7 : today;
    }

    /**
     * 明天是星期几
     *
     * @param calendar 日历
     * @return 明天的星期
     */
    public static int getTomorrowOfWeek(Calendar calendar) {
        // The raw Calendar value is, on the Monday-based scale, the day after today: Monday (2)
        // gives 2, Saturday (7) gives 7, and Sunday (1) gives 1.
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        return today == 0 ? 7 : today;
    }

    /**
     * Each day
     *
     * @param days days
     * @return true if every day is selected.
     */
    public static boolean isEveryday(List<Integer> days) {
        // Checks only the count, not which days are present.
        return days.size() == 7;
    }

    /**
     * 周末
     *
     * @param days days
     * @return true if weekend
     */
    public static boolean isWeekend(List<Integer> days) {
        // True only for exactly [6, 7] in that order.
        return days.size() == 2 && days.get(0) == 6 && days.get(1) == 7;
    }

    /**
     * 工作日
     *
     * @param days days
     * @return true if working day.
     */
    public static boolean isWorkingDay(List<Integer> days) {
        // Checks the size and the two end entries, so it needs an ascending list without
        // duplicates.
        return days.size() == 5 && days.get(0) == 1 && days.get(4) == 5;
    }

    /**
     * 布局中的时刻表项，是否在特定时间区间内
     *
     * @param selectedPlan selectedPlan
     * @param time         时刻表表项开始时间  传入的是分钟数
     * @param type         SPECIALTIME_CURRENT_TIME：以当前时间为起点；SPECIALTIME_OPERATE_TIME：以方案的特殊时间为起点
     * @return 是否走行程计划淘汰机制
     */
    public static boolean isStartTimeInSpecialTimeInterval(
            BasePlanRequest selectedPlan, int time, int type) {
        // Starts from now; for a departure plan with type SPECIALTIME_OPERATE_TIME, the start
        // becomes the plan's special time.
        long currentTime = System.currentTimeMillis();
        if (type == SPECIALTIME_OPERATE_TIME && selectedPlan instanceof DeparturePlanDetail) {
            DeparturePlanDetail departurePlans = (DeparturePlanDetail) selectedPlan;
            // With neither special time set, there is no start point, so the answer is false.
            if (departurePlans.getOperateTime() == null && departurePlans.getExitTime() == null) {
                return false;
            }

            currentTime = getSpecialTime(departurePlans);
        }

        // The window is [currentTime, startTime); a time of 30 minutes adds 1,800,000 ms.
        long startTime = time * 60000L + currentTime;

        Calendar calendar = Calendar.getInstance();
        if (selectedPlan.getPlanType() == 0
                || selectedPlan.getPlanType() == 1) {
            // substring(2) takes the rest after the hour, so "0930" gives minute 30; the time is
            // for today's date.
            long selectedPlanTime =
                    getUtcTime(
                            Integer.parseInt(selectedPlan.getStartTimeInLocalTz()
                                    .substring(0, 2)),
                            Integer.parseInt(selectedPlan.getStartTimeInLocalTz().substring(2)));

            // 方案开始时间落在[起点时间, 表项开始时间)区间内
            if (startTime > selectedPlanTime && selectedPlanTime >= currentTime) {
                // The plan's start falls inside the window.
                return true;
            }
            if (selectedPlan.getPlanType() != 0) {
                // A daily plan also tests tomorrow's start, 86,400,000 ms later; a single trip
                // (type 0) tests today only.
                selectedPlanTime += 24 * 60 * 60 * 1000L;
                // 次日的方案开始时间是否落在区间内
                if (startTime > selectedPlanTime && selectedPlanTime >= currentTime) {
                    return true;
                }
            }

        } else {
            // Weekly plans: the weekday string is searched with contains, which works because
            // every day is a single digit.
            int currentDayOfWeek = getTodayOfWeek(calendar);
            String weeks = selectedPlan.getWeeksInLocalTz();
            // Tomorrow is checked only when today is not in the weekday string.
            if (weeks.contains(String.valueOf(currentDayOfWeek))) {
                long selectedPlanTime =
                        getUtcTime(
                                Integer.parseInt(selectedPlan.getStartTimeInLocalTz()
                                        .substring(0, 2)),
                                Integer.parseInt(selectedPlan.getStartTimeInLocalTz()
                                        .substring(2)));

                // Same window test as for the single and daily plans above.
                if (startTime > selectedPlanTime && selectedPlanTime >= currentTime) {
                    return true;
                }
            } else if (weeks.contains(String.valueOf(getTomorrowOfWeek(calendar)))) {
                // Tomorrow's plan start time: today's plan time moved on by one day.
                long nextDay =
                        getUtcTime(
                                Integer.parseInt(selectedPlan.getStartTimeInLocalTz()
                                        .substring(0, 2)),
                                Integer.parseInt(selectedPlan.getStartTimeInLocalTz()
                                        .substring(2)))
                                + 24 * 60 * 60 * 1000L;
                // Tomorrow's start must also lie inside the window.
                if (startTime > nextDay && nextDay >= currentTime) {
                    return true;
                }
            }
        }

        // Nothing fell in the window, including weekly plans with neither today nor tomorrow in
        // their weekday string.
        return false;
    }

    /**
     * 设置plan type和星期数
     *
     * @param singleWeek 如果是单次定制时,此时传的是本周数
     * @param days       选中的星期
     * @param plan       目标方案
     */
    public static void setPlanTypeAndDays(String singleWeek, List<Integer> days, BasePlanRequest plan) {
        // Copied so the caller's list is not kept by the plan.
        ArrayList<Integer> dayList = new ArrayList<>(days);
        // An empty selection means a single trip, stored with the given week instead of weekdays.
        if (ArrayUtils.isEmpty(dayList)) {
            plan.setPlanType(0);
            plan.setSingleWeek(singleWeek);
        } else if (isEveryday(dayList)) {
            plan.setPlanType(1);
            // All seven days make a daily plan, stored as a comma-joined string.
            plan.setWeeks(ConstantHolder.join(dayList, SEPARATOR));
        } else {
            plan.setPlanType(2);
            // Any other selection becomes a weekly plan; the list and singleWeek are passed
            // together to the plan.
            plan.setWeeks(dayList, singleWeek);
        }
    }
}
