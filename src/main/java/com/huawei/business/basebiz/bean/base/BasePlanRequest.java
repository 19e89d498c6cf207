/*
 * Carries a timed plan for a vehicle: its type, enable switch, validity flag, start time and days
 * of the week. Start time and weeks are stored in UTC. The local-time setters convert on the way
 * in through DateTimeUtil, and the InLocalTz getters convert back on the way out. The weekday
 * conversions also take the time of day as input, so the weekday results depend on startTime.
 * weeks is a comma-separated string of day numbers in which 7 is Sunday.
 */
package com.huawei.business.basebiz.bean.base;

import android.text.TextUtils;

import com.huawei.businessui.baseui.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本计划请求
 */
public class BasePlanRequest implements Serializable {
    /**
     * 单次
     */
    public static final int PLAN_TYPE_SINGLE = 0;

    /**
     * 天
     */
    public static final int PLAN_TYPE_DAY = 1;

    /**
     * 周
     */
    public static final int PLAN_TYPE_WEEK = 2;

    /**
     * 工作日
     */
    public static final int PLAN_TYPE_WORKDAY = 3;

    private static final long serialVersionUID = -7449973343326323302L;

    /**
     * 计划编号
     */
    protected Long planId;

    /**
     * 定时计划类型（0-单次，1-天，2-周，3-工作日）
     */
    protected int planType;

    /**
     * 周
     */
    protected String weeks;

    /**
     * 启用开关（0-关，1-开）
     */
    protected int startSwitch;

    /**
     * 定时开启时间，例如：12:23
     */
    protected String startTime;

    /**
     * 设置时区
     */
    private String timeZone;

    /**
     * 车辆id标识
     */
    private Long vehicleId;

    /**
     * 是否有效：1有效；0失效
     */
    private Integer isValid;

    /**
     * 设置周
     *
     * @param weeks 周
     */
    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * 设置周几，UTC时间
     *
     * @param localWeeks 本地时区周几
     * @param localTime 本地时间
     */
    public void setWeeks(List<Integer> localWeeks, String localTime) {
        // The local time is passed along with the days so the converter can take the time of day
        // into account when producing the UTC weekday string.
        this.weeks = DateTimeUtil.localWeekListToUtcWeeks(localWeeks, localTime);
    }

    /**
     * 获取计划编号
     *
     * @return 计划编号
     */
    public Long getPlanId() {
        return planId;
    }

    /**
     * 获取定时计划类型（0-单次，1-天，2-周，3-工作日）
     *
     * @return 定时计划类型（0-单次，1-天，2-周，3-工作日）
     */
    public int getPlanType() {
        return planType;
    }

    /**
     * 获取启用开关（0-关，1-开）
     *
     * @return 启用开关（0-关，1-开）
     */
    public int getStartSwitch() {
        return startSwitch;
    }

    /**
     * 获取UTC时间
     *
     * @return UTC时间
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 获取本地时区时间
     *
     * @return 本地时区时间
     */
    public String getStartTimeInLocalTz() {
        // A null or empty startTime is returned as is instead of being converted.
        if (!TextUtils.isEmpty(startTime)) {
            return DateTimeUtil.utcTimeToLocalTime(startTime);
        }
        return startTime;
    }

    /**
     * 获取设置时区
     *
     * @return 设置时区
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * 获取车辆id标识
     *
     * @return 车辆id标识
     */
    public Long getVehicleId() {
        return vehicleId;
    }

    /**
     * 获取本地时区指定日期对应的周几
     *
     * @return week list
     */
    public List<Integer> getWeekListInLocalTz() {
        // Daily plans ignore the stored weeks and always yield all seven days; single plans yield
        // an empty list.
        if (planType == PLAN_TYPE_DAY) {
            return DateTimeUtil.weeksToList("1,2,3,4,5,6,7");
        } else if (planType == PLAN_TYPE_SINGLE) {
            // 一次性定时不涉及周，weeks返回空集合
            return new ArrayList<>();
        } else {
            if (!TextUtils.isEmpty(weeks)) {
                /* 以周日（7）开头时，将周日移到末尾 */
                if (weeks.startsWith("7,")) {
                    weeks = weeks.replace("7,", "");
                    weeks += ",7";
                }
            }
            // utc周几转换为指定时区周几
            return DateTimeUtil.utcWeeksToLocalWeekList(weeks, startTime);
        }
    }

    /**
     * 获取周
     *
     * @return 周
     */
    public String getWeeks() {
        return weeks;
    }

    /**
     * 获取本地时区的周列表
     *
     * @return week str
     */
    public String getWeeksInLocalTz() {
        // Unlike getWeekListInLocalTz, this converts weeks for every plan type without moving
        // Sunday, then joins the converted list back into a string.
        return DateTimeUtil.weekListToString(DateTimeUtil.utcWeeksToLocalWeekList(weeks, startTime));
    }

    /**
     * 是否关
     *
     * @return 是否关
     */
    public boolean isStartSwitchClose() {
        // Any value other than 0 counts as switched on.
        return startSwitch == 0;
    }

    /**
     * 是否有效
     *
     * @return 是否有效
     */
    public boolean isValid() {
        // A null isValid, meaning it was never set, counts as invalid.
        return isValid != null && isValid == 1;
    }

    /**
     * 设置本地时间（原始时间）
     *
     * @param startTime 时间
     */
    public void setLocalStartTime(String startTime) {
        // Empty input leaves the existing UTC startTime unchanged.
        if (!TextUtils.isEmpty(startTime)) {
            this.startTime = DateTimeUtil.localTimeToUtcTime(startTime);
        }
    }

    /**
     * 设置计划编号
     *
     * @param planId 计划编号
     */
    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * 设置定时计划类型（0-单次，1-天，2-周，3-工作日）
     *
     * @param planType 定时计划类型（0-单次，1-天，2-周，3-工作日）
     */
    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * 设置成单次
     *
     * @param time time
     */
    public void setSingleWeek(String time) {
        // Gets the weekday of the next occurrence of time. A result of 0 clears weeks to an empty
        // string; otherwise that single local day is converted to UTC through setWeeks(List,
        // String) using the same time.
        int week = DateTimeUtil.getNextDayOfWeek(time);
        if (week == 0) {
            weeks = "";
        } else {
            ArrayList<Integer> localWeeks = new ArrayList<>();
            localWeeks.add(week);
            setWeeks(localWeeks, time);
        }
    }

    /**
     * 设置启用开关（0-关，1-开）
     *
     * @param startSwitch 启用开关（0-关，1-开）
     */
    public void setStartSwitch(int startSwitch) {
        this.startSwitch = startSwitch;
    }

    /**
     * 设置UTC时间
     *
     * @param startTime 定时开启时间，例如：12:23
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * 设置设置时区
     *
     * @param timeZone 设置时区
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * 设置是否有效：1有效；0失效
     *
     * @param isValid 是否有效，true：有效；false：失效
     */
    public void setValid(boolean isValid) {
        // Stores the boolean as 1 or 0, the form that isValid() checks against.
        this.isValid = isValid ? 1 : 0;
    }

    /**
     * 设置车辆id标识
     *
     * @param vehicleId 车辆id标识
     */
    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
