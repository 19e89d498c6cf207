/*
 * Builds the charge-control payload for charge plans. convertToBatteryCharge copies a
 * ChargePlanRequest into a new BatteryCharge and picks the plan and time-zone fields by operation
 * type. It then calls handleWeek to encode weekdays as bitmasks, and finally parses HHmm start and
 * end strings into hour and minute fields. The two enums hold integer command codes; the
 * conversion uses only START_CHARGE_PLAN. Flag-style fields use 1 for on and 2 for off.
 */
package com.huawei.business.remotecontrol.api.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.huawei.core.base.utils.Logger;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 充电控制
 */
public class BatteryChargeParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 253662784813722782L;
    public BatteryCharge batteryCharge;

    /**
     * 充电控制类型
     */
    public enum ChargeCmdType {
        /**
         * 设置电池充电参数
         */
        SET_CHARGE_PARAM(0),
        /**
         * 启动充电
         */
        START_CHARGE(1),
        /**
         * 停止充电
         */
        STOP_CHARGE(2),
        /**
         * 启动充电计划
         */
        START_CHARGE_PLAN(3),
        /**
         * 停止充电计划
         */
        STOP_CHARGE_PLAN(4);

        /**
         * Wire value for the command, read through getCmd; the constants are not numbered by
         * ordinal.
         */
        private int cmd;

        ChargeCmdType(int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }

    /**
     * Avatr充电操作类型
     */
    public enum AvatrChargeCmdType {
        /**
         * 设置电池充电参数
         */
        SET_CHARGE_PARAM(0),
        /**
         * 停止充电
         */
        STOP_CHARGE(2),
        /**
         * 设置充电计划
         */
        SET_CHARGE_PLAN(3);

        /**
         * The Avatr set skips 1 and 4, so the same code (for example 2 for stop) keeps its meaning
         * across both enums.
         */
        private int cmd;

        AvatrChargeCmdType(int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }

    /**
     * the main class of BatteryChargeParamBean
     */
    public static final class BatteryCharge implements Serializable {
        private static final long serialVersionUID = 223662714813222722L;
        /**
         * 充电控制类型
         */
        public Integer cmdType;

        /**
         * operation type
         */
        public Integer operType;

        /**
         * 计划ID
         */
        public Long planId;

        /**
         * 充电时间类型
         */
        public Integer timeFormat;

        /**
         * 时区
         */
        public String timeZone;

        /**
         * 充电SOC设置
         */
        public Integer chargeEndSOC;

        /**
         * 电池健康管理SOC开关
         */
        public Integer battHealthMngtCtrlSwitch;

        /**
         * 绝缘电阻测试故障
         */
        public Integer chrgInsul;

        /**
         * 智能预约充电开启使能
         */
        public Integer resvACChrgOpenSts;

        /**
         * 智能预约充电结束设置使能
         */
        public Integer resvACChrgEndSet;

        /**
         * 预约充电开启小时
         */
        public Integer scheduledStartHour;

        /**
         * 预约充电开启分钟
         */
        public Integer scheduledStartMinute;

        /**
         * 开启日期
         */
        public Integer scheduledStartDays;

        /**
         * 预约充电结束小时
         */
        public Integer scheduledEndHour;

        /**
         * 预约充电结束分钟
         */
        public Integer scheduledEndMinute;

        /**
         * 结束日期
         */
        public Integer scheduledEndDays;
        /**
         * avatr chargeToSoc 智能充电开启条件
         */
        public Integer chargeToSoc;
    }

    /**
     * Encodes the plan's days into scheduledStartDays and scheduledEndDays. Plan type 2 is a
     * weekly plan built bit by bit; 3, 0 and any other type set fixed masks.
     */
    private static void handleWeek(BatteryCharge batteryCharge, ChargePlanRequest chargePlanRequest) {
        Logger.i("battery", new Gson().toJson(chargePlanRequest));
        // Both masks are zeroed first because the add helpers use +=, and adding to a null Integer
        // would throw.
        if (chargePlanRequest.getPlanType() == 2) {
            batteryCharge.scheduledStartDays = 0;
            batteryCharge.scheduledEndDays = 0;
            // An empty weeks string leaves both masks at 0.
            if (TextUtils.isEmpty(chargePlanRequest.getWeeks())) {
                return;
            }
            // Integer.parseInt throws NumberFormatException on any non-numeric entry, and nothing
            // here catches it.
            List<Integer> collect = Arrays.stream(chargePlanRequest.getWeeks().split(","))
                    .map(Integer::parseInt)
                    .collect(Collectors.toList());
            collect.forEach(e -> addStartDayBit(batteryCharge, e));
            // The end mask stays 0 unless the end switch is 1 and an end time is present.
            if (chargePlanRequest.getEndSwitch() != null
                    && chargePlanRequest.getEndSwitch() == 1
                    && !TextUtils.isEmpty(chargePlanRequest.getEndTime())) {
                long startTime = DateTimeUtil.getStringToLong(chargePlanRequest.getStartTime(), "HHmm");
                long endTime = DateTimeUtil.getStringToLong(chargePlanRequest.getEndTime(), "HHmm");
                // An end after the start keeps the same days. An end at or before the start falls
                // on the next day. Example: weeks "1,3", 0730 to 0600 gives start 5 and end
                // 2+8=10.
                if (endTime > startTime) {
                    batteryCharge.scheduledEndDays = batteryCharge.scheduledStartDays;
                } else {
                    collect.forEach(e -> addEndDayBit(batteryCharge, e));
                }
            }
        } else if (chargePlanRequest.getPlanType() == 3) {
            // Mask with only bit 7 set, outside the seven day bits 0 to 6.
            batteryCharge.scheduledStartDays = 128;
            batteryCharge.scheduledEndDays = 128;
        } else if (chargePlanRequest.getPlanType() == 0) {
            batteryCharge.scheduledStartDays = 0;
            batteryCharge.scheduledEndDays = 0;
        } else {
            // 127 sets all seven day bits (1+2+4+...+64).
            batteryCharge.scheduledStartDays = 127;
            batteryCharge.scheduledEndDays = 127;
        }
    }

    /**
     * Day 1 maps to bit 0 and day 7 to bit 6, so weeks "1,3,5" gives 1+4+16=21. The value is added
     * rather than ORed, so a repeated day adds its value again.
     */
    public static void addStartDayBit(BatteryCharge batteryCharge, int week) {
        batteryCharge.scheduledStartDays += 1 << (week - 1);
    }

    // the plan ends on the following day
    public static void addEndDayBit(BatteryCharge batteryCharge, int week) {
        // Shifts each day one bit up with wraparound. Day 1 maps to bit 1 (value 2), and day 7
        // maps to 7 % 7 = 0 (value 1), the same bit as day 1's start.
        batteryCharge.scheduledEndDays += 1 << (week % 7);
    }

    /**
     * cmdType is always START_CHARGE_PLAN whatever the operation. operType must be non-null, both
     * for getType and for the switch.
     */
    public static BatteryCharge convertToBatteryCharge(
            BaseDataBean.E2EOperType operType, ChargePlanRequest chargePlan) {
        BatteryCharge batteryCharge = new BatteryCharge();
        batteryCharge.cmdType = ChargeCmdType.START_CHARGE_PLAN.getCmd();
        batteryCharge.operType = operType.getType();

        switch (operType) {
            // ADD sends no planId, while UPDATE and DELETE do.
            case ADD:
                batteryCharge.timeFormat = chargePlan.getTimeFormat();
                batteryCharge.timeZone = chargePlan.getTimeZone();
                break;
            case UPDATE:
                batteryCharge.planId = chargePlan.getPlanId();
                batteryCharge.timeFormat = chargePlan.getTimeFormat();
                batteryCharge.timeZone = chargePlan.getTimeZone();
                break;
            case DELETE:
                batteryCharge.planId = chargePlan.getPlanId();
                // Only the Avatar environment sends time format and zone with a delete.
                if (IvcsConfig.getInstance().isEnvAvatar()) {
                    batteryCharge.timeFormat = chargePlan.getTimeFormat();
                    batteryCharge.timeZone = chargePlan.getTimeZone();
                }
                break;
            default:
                break;
        }

        // Any chargeToSoc other than 1 maps to 2; null leaves the field null.
        if (chargePlan.getChargeToSoc() != null) {
            batteryCharge.chargeToSoc =
                    (chargePlan.getChargeToSoc() == 1) ? 1 : 2;
        }

        // handleWeek reads the raw start and end strings itself, so it does not depend on the hour
        // and minute parsing below.
        handleWeek(batteryCharge, chargePlan);
        // Provisional value; a usable start time below forces it to 1.
        batteryCharge.resvACChrgOpenSts = chargePlan.getStartSwitch() == 1 ? 1 : 2;
        if (chargePlan.getEndSwitch() != null) {
            batteryCharge.resvACChrgEndSet =
                    (chargePlan.getEndSwitch() == 1) ? 1 : 2;
        }
        // Expects HHmm. For example, "0730" gives hour 7 and minute 30. The first two characters
        // are the hour and the rest is the minute. Non-digits throw NumberFormatException, which
        // is not caught here.
        if (!TextUtils.isEmpty(chargePlan.getStartTime()) && chargePlan.getStartTime().length() > 2) {
            batteryCharge.resvACChrgOpenSts = 1;
            batteryCharge.scheduledStartHour = Integer.valueOf(chargePlan.getStartTime().substring(0, 2));
            batteryCharge.scheduledStartMinute = Integer.valueOf(chargePlan.getStartTime().substring(2));
        }
        // A usable end time forces resvACChrgEndSet to 1 even when the end switch was off.
        if (!TextUtils.isEmpty(chargePlan.getEndTime()) && chargePlan.getEndTime().length() > 2) {
            batteryCharge.resvACChrgEndSet = 1;
            batteryCharge.scheduledEndHour = Integer.valueOf(chargePlan.getEndTime().substring(0, 2));
            batteryCharge.scheduledEndMinute = Integer.valueOf(chargePlan.getEndTime().substring(2));
        }
        return batteryCharge;
    }
}
