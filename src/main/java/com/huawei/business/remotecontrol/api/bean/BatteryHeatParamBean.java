/*
 * Builds the battery-heat payload. The BatteryHeat constructor takes an operation type, an
 * optional plan id, an optional PreheatPlanReq and a heating flag. It uses them to choose a
 * ChargeHeatCmdType code and to copy the time format, zone and HHmm start time into hour and
 * minute fields. The outer bean only wraps one BatteryHeat.
 */
package com.huawei.business.remotecontrol.api.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.core.base.utils.Logger;

import java.io.Serializable;

/**
 * 电池加热
 */
public class BatteryHeatParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 223662784873322482L;

    public BatteryHeat batteryHeat;

    public BatteryHeatParamBean() {
    }

    public BatteryHeatParamBean(BatteryHeat batteryHeat) {
        this.batteryHeat = batteryHeat;
    }

    /**
     * 充电/加热控制类型
     */
    public enum ChargeHeatCmdType {
        /**
         * 启动加热
         */
        START_CHARGE_HEAT(0),
        /**
         * 停止加热
         */
        STOP_CHARGE_HEAT(1),
        /**
         * 启动加热计划
         */
        START_CHARGE_HEAT_PLAN(2),
        /**
         * 停止加热计划
         */
        STOP_CHARGE_HEAT_PLAN(3);

        /**
         * Wire value returned by getCmd; the codes here start at 0, unlike the charge enums.
         */
        private int cmd;

        ChargeHeatCmdType(int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }

    public static final class BatteryHeat implements Serializable {
        private static final long serialVersionUID = 623668744873222082L;
        /**
         * 充电控制类型
         */
        public Integer cmdType;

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
         * 预约充电开启小时
         */
        public Integer scheduledHour;

        /**
         * 预约充电开启分钟
         */
        public Integer scheduledMinute;

        /**
         * 开启日期
         */
        public Integer scheduledDays;

        public BatteryHeat() {
        }

        /**
         * operType must be non-null because getType and the switch both dereference it. planId is
         * stored as given for every operation.
         */
        public BatteryHeat(BaseDataBean.E2EOperType operType, @Nullable Long planId,
                    @Nullable PreheatPlanReq preheatPlanReq, boolean batteryHeating) {
            this.operType = operType.getType();
            this.planId = planId;

            switch (operType) {
                case ADD:
                case UPDATE:
                    // The heating flag picks the start-plan or the stop-plan code for both add and
                    // update.
                    cmdType = batteryHeating ? ChargeHeatCmdType.START_CHARGE_HEAT_PLAN.getCmd() :
                            ChargeHeatCmdType.STOP_CHARGE_HEAT_PLAN.getCmd();
                    if (preheatPlanReq != null) {
                        timeFormat = preheatPlanReq.getTimeFormat();
                        timeZone = preheatPlanReq.getTimeZone();
                        if (!TextUtils.isEmpty(preheatPlanReq.getStartTime())
                                && preheatPlanReq.getStartTime().length() > 2) {
                            // The hour is assigned before the minute parses. For "07xy",
                            // scheduledHour becomes 7 and scheduledMinute stays null after the
                            // exception is logged.
                            try {
                                scheduledHour = Integer.valueOf(preheatPlanReq.getStartTime().substring(0, 2));
                                scheduledMinute = Integer.valueOf(preheatPlanReq.getStartTime().substring(2));
                            } catch (NumberFormatException e) {
                                Logger.e("BatteryHeat", "startTime NumberFormatException");
                            }
                        }
                    }
                    break;
                // Delete always sends the stop-plan code and ignores preheatPlanReq and the
                // heating flag. The default branch leaves cmdType null.
                case DELETE:
                    cmdType = ChargeHeatCmdType.STOP_CHARGE_HEAT_PLAN.getCmd();
                    break;
                default:
                    break;
            }
        }
    }
}
