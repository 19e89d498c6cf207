/*
 * Maps departure-plan requests onto the DeparturePlan payload. convertToDeparturePlan builds a new
 * plan from a DeparturePlanRequest: it sets the name, mode, id and switch, then encodes weekdays
 * through handleWeek, parses the HHmm start time and copies climate, seat and accessory settings.
 * convertToNowDeparturePlan instead overwrites the climate and seat fields of an existing plan
 * from a DeparturePlanDetail. Boolean-like fields use 1 for on and 2 for off.
 */
package com.huawei.business.remotecontrol.api.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 离车计划
 */
public class DeparturePlanParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 603622488813116281L;

    public DeparturePlan departurePlan;

    /**
     * Immediate start and stop command codes. The Avatr pair uses 6 and 2, while the default pair
     * uses 1 and 5.
     */
    public static int CMD_TYPE_START_NOW_DEPARTURE_PLAN = 1;

    public static int CMD_TYPE_STOP_NOW_DEPARTURE_PLAN = 5;

    public static int CMD_TYPE_START_NOW_DEPARTURE_PLAN_AVATR = 6;

    public static int CMD_TYPE_STOP_NOW_DEPARTURE_PLAN_AVATR = 2;

    /**
     * the main class of DeparturePlanParamBean
     */
    public static final class DeparturePlan implements Serializable {
        private static final long serialVersionUID = 103622488813116221L;
        /**
         * cmd type
         */
        public Integer cmdType;

        public String planName;

        public Integer planMode;

        public Integer departurePlanID;

        public Integer departurePlanSwitch;

        public Integer scheduledHour;

        public Integer scheduledMinute;

        public Integer scheduledDays;

        public Integer acVent;

        public Integer batteryHeater;

        public Integer airPurify;

        public Integer targetTemp;

        public Integer drvSeatMode;

        public Integer drvSeatLevel;

        public Integer passSeatMode;

        public Integer passSeatLevel;

        public Integer rearLeftSeatMode;

        public Integer rearLeftSeatLevel;

        public Integer rearMidSeatMode;

        public Integer rearMidSeatLevel;

        public Integer rearRightSeatMode;

        public Integer rearRightSeatLevel;

        /**
         * A Java identifier cannot start with a digit, so Gson maps the third-row fields to JSON
         * keys starting with "3rd".
         */
        @SerializedName("3rdLeftSeatMode")
        public Integer thirdLeftSeatMode;

        @SerializedName("3rdLeftSeatLevel")
        public Integer thirdLeftSeatLevel;

        @SerializedName("3rdRightSeatMode")
        public Integer thirdRightSeatMode;

        @SerializedName("3rdRightSeatLevel")
        public Integer thirdRightSeatLevel;

        public Integer steeringWheelHeater;

        public Integer steeringWheelHeatLevel;

        public Integer frontDefrost;

        public Integer rearDefrost;

        /**
         * 冷热双温区设置与状态
         */
        public Integer coolHeatBoxSwitch;

        public Integer coolHeatBoxMode;

        public Integer coolHeatBoxSetTemp;

        /**
         * 外后视镜
         */
        public Integer exteriorMirrorHeatLevel;

        /**
         * 香氛
         */
        public Integer fragrancesMode;

        /**
         * Public entry point that delegates to lambdaDayBit; scheduledDays must already be
         * non-null.
         */
        public static void addDayBit(DeparturePlan departurePlan, Integer week) {
            lambdaDayBit(departurePlan, week);
        }

        /**
         * A null departurePlanId leaves departurePlanID null. The plan switch follows isValid,
         * with 1 for valid and 2 otherwise.
         */
        public static DeparturePlan convertToDeparturePlan(Integer departurePlanId,
                DeparturePlanRequest departurePlanRequest) {
            DeparturePlan departurePlan = new DeparturePlan();
            departurePlan.planName = departurePlanRequest.getPlanName();
            departurePlan.planMode = departurePlanRequest.getPlanMode();
            if (departurePlanId != null) {
                departurePlan.departurePlanID = departurePlanId;
            }
            departurePlan.departurePlanSwitch = departurePlanRequest.isValid() ? 1 : 2;
            // Day encoding runs before the time is parsed, but neither step reads fields the other
            // writes.
            handleWeek(departurePlan, departurePlanRequest);
            // For example, "0645" gives hour 6 and minute 45. A non-numeric string throws
            // NumberFormatException, which is not caught.
            if (!TextUtils.isEmpty(departurePlanRequest.getStartTime()) && departurePlanRequest
                    .getStartTime().length() > 2) {
                departurePlan.scheduledHour = Integer.valueOf(departurePlanRequest.getStartTime().substring(0, 2));
                departurePlan.scheduledMinute = Integer.valueOf(departurePlanRequest.getStartTime().substring(2));
            }
            // A null air-cycle value is treated as 0 and sent as 2 (off).
            departurePlan.acVent = Optional.ofNullable(departurePlanRequest.getAirCycle()).orElse(0) == 1 ? 1 : 2;

            departurePlan.batteryHeater =
                    Optional.ofNullable(departurePlanRequest.isBatteryHeating()).orElse(false) ? 1 : 2;
            departurePlan.airPurify =
                    Optional.ofNullable(departurePlanRequest.getAirPurify()).orElse(0) == 1 ? 1 : 2;

            // A missing target temperature is sent as 0; the immediate variant below copies it as
            // is, so there it can stay null.
            departurePlan.targetTemp = Optional.ofNullable(departurePlanRequest.getTargetTemp()).orElse(0);

            // Seat modes and levels are copied unchanged, so nulls pass through.
            departurePlan.drvSeatMode = departurePlanRequest.getLeftFrontSeat();
            departurePlan.drvSeatLevel = departurePlanRequest.getLeftFrontSeatHeatLv();
            departurePlan.passSeatMode = departurePlanRequest.getRightFrontSeat();
            departurePlan.passSeatLevel = departurePlanRequest.getRightFrontSeatHeatLv();

            departurePlan.rearLeftSeatMode = departurePlanRequest.getLeftBackSeat();
            departurePlan.rearLeftSeatLevel = departurePlanRequest.getLeftBackSeatHeatLv();
            departurePlan.rearMidSeatMode = departurePlanRequest.getMidBackSeat();
            departurePlan.rearMidSeatLevel = departurePlanRequest.getMidBackSeatHeatLv();
            departurePlan.rearRightSeatMode = departurePlanRequest.getRightBackSeat();
            departurePlan.rearRightSeatLevel = departurePlanRequest.getRightBackSeatHeatLv();

            departurePlan.thirdLeftSeatMode = departurePlanRequest.getLeftThirdSeat();
            departurePlan.thirdLeftSeatLevel = departurePlanRequest.getLeftThirdSeatHeatLv();
            departurePlan.thirdRightSeatMode = departurePlanRequest.getRightThirdSeat();
            departurePlan.thirdRightSeatLevel = departurePlanRequest.getRightThirdSeatHeatLv();

            departurePlan.steeringWheelHeater =
                    Optional.ofNullable(departurePlanRequest.getSteeringWheelHeater()).orElse(false) ? 1 : 2;
            departurePlan.steeringWheelHeatLevel = departurePlanRequest.getSteeringWheelHeaterLevel();
            departurePlan.frontDefrost = departurePlanRequest.getFrontDefrost();

            departurePlan.coolHeatBoxSwitch =
                    Optional.ofNullable(departurePlanRequest.getCoolHeatBoxSwitch()).orElse(false) ? 1 : 2;
            departurePlan.coolHeatBoxMode = departurePlanRequest.getCoolHeatBoxMode();
            departurePlan.coolHeatBoxSetTemp = departurePlanRequest.getCoolHeatBoxTemp();

            departurePlan.exteriorMirrorHeatLevel = departurePlanRequest.getExteriorMirrorHeatLevel();
            departurePlan.fragrancesMode = departurePlanRequest.getFragranceStatus();
            return departurePlan;
        }

        /**
         * Mutates the given plan in place. Fields it does not touch, such as the name, schedule,
         * battery heater and fragrance, keep their earlier values. Unlike the builder above, it
         * also copies rearDefrost.
         */
        public static void convertToNowDeparturePlan(
                DeparturePlan departurePlan, DeparturePlanDetail departurePlanDetail) {
            departurePlan.acVent = Optional.ofNullable(departurePlanDetail.getAirCycle()).orElse(0) == 1 ? 1 : 2;

            departurePlan.airPurify =
                    Optional.ofNullable(departurePlanDetail.getAirPurify()).orElse(0) == 1 ? 1 : 2;

            departurePlan.targetTemp = departurePlanDetail.getTargetTemp();

            departurePlan.drvSeatMode = departurePlanDetail.getLeftFrontSeat();
            departurePlan.drvSeatLevel = departurePlanDetail.getLeftFrontSeatHeatLv();
            departurePlan.passSeatMode = departurePlanDetail.getRightFrontSeat();
            departurePlan.passSeatLevel = departurePlanDetail.getRightFrontSeatHeatLv();

            departurePlan.frontDefrost = departurePlanDetail.getFrontDefrost();
            departurePlan.rearDefrost = departurePlanDetail.getRearDefrost();

            departurePlan.rearLeftSeatMode = departurePlanDetail.getLeftBackSeat();
            departurePlan.rearLeftSeatLevel = departurePlanDetail.getLeftBackSeatHeatLv();
            departurePlan.rearMidSeatMode = departurePlanDetail.getMidBackSeat();
            departurePlan.rearMidSeatLevel = departurePlanDetail.getMidBackSeatHeatLv();
            departurePlan.rearRightSeatMode = departurePlanDetail.getRightBackSeat();
            departurePlan.rearRightSeatLevel = departurePlanDetail.getRightBackSeatHeatLv();

            departurePlan.thirdLeftSeatMode = departurePlanDetail.getLeftThirdSeat();
            departurePlan.thirdLeftSeatLevel = departurePlanDetail.getLeftThirdSeatHeatLv();
            departurePlan.thirdRightSeatMode = departurePlanDetail.getRightThirdSeat();
            departurePlan.thirdRightSeatLevel = departurePlanDetail.getRightThirdSeatHeatLv();

            departurePlan.steeringWheelHeater =
                    Optional.ofNullable(departurePlanDetail.getSteeringWheelHeater()).orElse(false) ? 1 : 2;
            departurePlan.steeringWheelHeatLevel = departurePlanDetail.getSteeringWheelHeaterLevel();

            departurePlan.coolHeatBoxSwitch =
                    Optional.ofNullable(departurePlanDetail.getCoolHeatBoxSwitch()).orElse(false) ? 1 : 2;
            departurePlan.coolHeatBoxMode = departurePlanDetail.getCoolHeatBoxMode();
            departurePlan.coolHeatBoxSetTemp = departurePlanDetail.getCoolHeatBoxTemp();
            departurePlan.exteriorMirrorHeatLevel = departurePlanDetail.getExteriorMirrorHeatLevel();
        }

        /**
         * Same scheme as the charge-plan encoding. Type 2 ORs chosen days into bits 0 to 6, 3 sets
         * 128, 0 sets 0 and any other type sets 127 (all seven days). An empty weeks string leaves
         * 0.
         */
        private static void handleWeek(DeparturePlan departurePlan, DeparturePlanRequest departurePlanRequest) {
            if (departurePlanRequest.getPlanType() == 2) {
                departurePlan.scheduledDays = 0;
                if (TextUtils.isEmpty(departurePlanRequest.getWeeks())) {
                    return;
                }
                List<Integer> collect = Arrays.stream(departurePlanRequest.getWeeks().split(","))
                        .map(Integer::parseInt)
                        .collect(Collectors.toList());
                // Each day adds 1 << (day - 1), so weeks "2,7" gives 2+64=66. A repeated day adds
                // its value again.
                collect.forEach(e -> addDayBit(departurePlan, e));
            } else if (departurePlanRequest.getPlanType() == 3) {
                departurePlan.scheduledDays = 128;
            } else if (departurePlanRequest.getPlanType() == 0) {
                departurePlan.scheduledDays = 0;
            } else {
                departurePlan.scheduledDays = 127;
            }
        }

        private static void lambdaDayBit(DeparturePlan departurePlan, int week) {
            departurePlan.scheduledDays += 1 << (week - 1);
        }
    }
}
