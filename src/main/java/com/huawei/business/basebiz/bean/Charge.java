/*
 * Holds the charging, discharging and battery state of a vehicle as values plus nested plan types.
 * Charge declares no setters, and its values are read only through getters. The nested
 * BatteryStatus holds the preheat plans. PreheatPlan.getPreheatPlanInVehicleInfo walks from
 * VehicleInfo to the charge, then its battery status, then the preheat plan list, and returns the
 * first plan that matchesPlan accepts.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BaseBatteryBean;
import com.huawei.business.basebiz.bean.base.BasePlanRequest;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 充电状态: the charge attribute of VehicleInfo as the vehicle cloud reports it. Status fields are
 * the vehicle's codes (for example AC/DC charge status 6 or 18 while charging, discharge status
 * 2 while discharging, as ChargeHelper reads them); the is- flags come as reported.
 */
public class Charge extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier stay compatible with this class.
     */
    private static final long serialVersionUID = 1L;
    private int acChargeStatus;
    private int dcChargeStatus;
    private int chargeConStatus;
    private int dcChargeGunConnectStatus;
    private int dischargeStatus;
    private int chargeOperationGuide;
    private int chargeStatusPrompt;
    private int chargeStopReasonPrompt;
    private int electronicLockExceptionPrompt;
    private int userPrompt;
    private int vehicleWirelessChargeEndReason;
    private int maxSocPercent;
    /**
     * Unlike the primitive fields, which default to 0, 0.0 or false, soc, chargeMode and the three
     * Double fields stay null until set, so callers must check them before unboxing.
     */
    private Integer soc;
    private Integer chargeMode;
    private Double acChargeCurrent;
    private Double dcChargeCurrent;
    private Double chargeEfficiency;
    private double chargeVoltage;
    private double remainChargeTime;
    private double vcuCltcRemainingMileage;
    private double vcuNedcRemainingMileage;
    private double vcuSumRemainingMileage;
    private double vcuWltcRemainingMileage;
    private boolean charging;
    private boolean chargingCompleted;
    private boolean wirelessCharging;
    private boolean chargeMalfunction;
    private boolean chargeGunConnectException;
    private boolean chargeKeepWarm;
    private boolean prepareToDischarge;
    private boolean discharging;
    private boolean dischargeEnd;
    /**
     * The single current plan is stored apart from chargePlanList, and nothing in this class ties
     * the two together.
     */
    private ChargePlan chargePlan;
    private List<ChargePlan> chargePlanList;
    private BatteryStatus batteryStatus;

    public int getAcChargeStatus() {
        return acChargeStatus;
    }

    public int getDcChargeStatus() {
        return dcChargeStatus;
    }

    public int getChargeConStatus() {
        return chargeConStatus;
    }

    public int getDcChargeGunConnectStatus() {
        return dcChargeGunConnectStatus;
    }

    public int getDischargeStatus() {
        return dischargeStatus;
    }

    public int getChargeOperationGuide() {
        return chargeOperationGuide;
    }

    public int getChargeStatusPrompt() {
        return chargeStatusPrompt;
    }

    public int getChargeStopReasonPrompt() {
        return chargeStopReasonPrompt;
    }

    public int getElectronicLockExceptionPrompt() {
        return electronicLockExceptionPrompt;
    }

    public int getUserPrompt() {
        return userPrompt;
    }

    public int getVehicleWirelessChargeEndReason() {
        return vehicleWirelessChargeEndReason;
    }

    public int getMaxSocPercent() {
        return maxSocPercent;
    }

    /**
     * Returns null when no SOC is set, and unboxing that result straight into an int throws
     * NullPointerException.
     */
    public Integer getSoc() {
        return soc;
    }

    public Integer getChargeMode() {
        return chargeMode;
    }

    public Double getAcChargeCurrent() {
        return acChargeCurrent;
    }

    public Double getDcChargeCurrent() {
        return dcChargeCurrent;
    }

    public Double getChargeEfficiency() {
        return chargeEfficiency;
    }

    public double getChargeVoltage() {
        return chargeVoltage;
    }

    public double getRemainChargeTime() {
        return remainChargeTime;
    }

    public double getVcuCltcRemainingMileage() {
        return vcuCltcRemainingMileage;
    }

    public double getVcuNedcRemainingMileage() {
        return vcuNedcRemainingMileage;
    }

    public double getVcuSumRemainingMileage() {
        return vcuSumRemainingMileage;
    }

    public double getVcuWltcRemainingMileage() {
        return vcuWltcRemainingMileage;
    }

    public boolean isCharging() {
        return charging;
    }

    public boolean isChargingCompleted() {
        return chargingCompleted;
    }

    public boolean isWirelessCharging() {
        return wirelessCharging;
    }

    public boolean isChargeMalfunction() {
        return chargeMalfunction;
    }

    public boolean isChargeGunConnectException() {
        return chargeGunConnectException;
    }

    public boolean isChargeKeepWarm() {
        return chargeKeepWarm;
    }

    public boolean isPrepareToDischarge() {
        return prepareToDischarge;
    }

    public boolean isDischarging() {
        return discharging;
    }

    public boolean isDischargeEnd() {
        return dischargeEnd;
    }

    /** The current charge plan, or null when none is set. */
    public ChargePlan getChargePlan() {
        return chargePlan;
    }

    /**
     * Returns the stored list itself, not a copy, so it may be null, and changes made through it
     * change this object.
     */
    public List<ChargePlan> getChargePlanList() {
        return chargePlanList;
    }

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * A plan with a time format, the base of the plan requests built from a plan in the status.
     */
    public static class BasePlan extends BasePlanRequest {
        private static final long serialVersionUID = 1L;

        /**
         * Time format code, stored without a range check; it is 0 when never set.
         */
        private int timeFormat;

        public int getTimeFormat() {
            return timeFormat;
        }

        public void setTimeFormat(int timeFormat) {
            this.timeFormat = timeFormat;
        }
    }

    /**
     * A charge plan: start and end time and switches, target SOC and duration.
     */
    public static class ChargePlan extends ChargePlanRequest {
        /**
         * Adds nothing but its own serial version, so every plan field comes from
         * ChargePlanRequest and a plan in the status has the same shape as a plan request.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * The battery's heating and insulation state and its preheat plans.
     */
    public static class BatteryStatus extends BaseBatteryBean {
        private static final long serialVersionUID = 1L;

        /**
         * Null when no preheat plans are present; getPreheatPlanInVehicleInfo checks for that
         * before iterating.
         */
        private List<PreheatPlan> preheatPlanList;

        public List<PreheatPlan> getPreheatPlanList() {
            return preheatPlanList;
        }

        /** Whether the plan has the given id. */
        public static boolean matchesPlan(long planId, PreheatPlan plan) {
            // getPlanId gives a boxed value that can be null, so it is checked before the ==
            // comparison unboxes it. A null plan or a null id then gives false instead of a
            // NullPointerException. For example, planId 7 matches a plan whose id is 7 and never
            // one whose id is null.
            return plan != null && plan.getPlanId() != null && plan.getPlanId() == planId;
        }

        /**
         * A battery preheat plan.
         */
        public static class PreheatPlan extends BasePlan {
            private static final long serialVersionUID = 1L;

            /** The plan with this id among the preheat plans of the vehicle's status, or null. */
            public static PreheatPlan getPreheatPlanInVehicleInfo(VehicleInfo vehicleInfo, long planId) {
                // Each link of the chain is checked in order, so a missing charge, battery status
                // or list gives null rather than an exception.
                if (vehicleInfo == null || vehicleInfo.getCharge() == null
                        || vehicleInfo.getCharge().getBatteryStatus() == null
                        || vehicleInfo.getCharge().getBatteryStatus().getPreheatPlanList() == null) {
                    return null;
                }
                // Returns the first match in list order, so with duplicate ids the later plans are
                // never returned; matchesPlan skips null elements.
                for (PreheatPlan plan : vehicleInfo.getCharge().getBatteryStatus().getPreheatPlanList()) {
                    if (matchesPlan(planId, plan)) {
                        return plan;
                    }
                }
                // Reached when the list is empty or no plan carries the id.
                return null;
            }
        }
    }
}
