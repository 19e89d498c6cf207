/*
 * Builds the ordered list of charging and discharging alerts for a vehicle's Charge state.
 * getChargeTip creates an empty list and fills it in two passes: setAttentionTips
 * (operation-guide, stop-reason, status-prompt, electronic-lock and wireless end-reason codes) and
 * then setPromptTips (gun reconnection, charging and discharging progress, user prompt). Every
 * check is a separate if that appends one MsgAlert when its code matches, so several alerts can
 * appear together and the list order follows the order of the checks. Brand-dependent states come
 * from ChargeHelper, and text comes from string resources through Utils.getApp() or ResUtils; the
 * helpers share no state beyond the list passed along.
 */
package com.huawei.businessui.baseui.utils;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.businessui.baseui.mode.MsgAlert;
import com.huawei.core.base.utils.Utils;
import com.huawei.router.helper.ChargeHelper;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电提示信息设置工具类
 */
public class ChargeTipsUtil {
    /**
     * 获取充放电信息
     *
     * @param brand 品牌
     * @param charge 充放电
     * @return List<MsgAlert> 充放电信息
     */
    public static List<MsgAlert> getChargeTip(long brand, Charge charge) {
        // Each call gets a new list, so alerts from earlier calls never leak in. Attention tips
        // are added before prompt tips, which puts them first in the returned list.
        List<MsgAlert> resultList = new ArrayList<>();
        setAttentionTips(brand, charge, resultList);
        setPromptTips(brand, charge, resultList);
        return resultList;
    }

    /**
     * Picks between two heating texts. A valid remaining time (see isRemainChargeTimeValid) is
     * formatted by DateUtils.minToHourMinute into the heating string that takes a time argument.
     * Otherwise the plain heating string is used, so a remaining time of 0 never shows up as a
     * time.
     */
    private static String getBatteryHeatingDesc(Charge charge) {
        String desc;
        if (isRemainChargeTimeValid(charge)) {
            desc = Utils.getApp().getString(R.string.baseui_battery_heating_desc,
                    DateUtils.minToHourMinute(charge.getRemainChargeTime()));
        } else {
            desc = Utils.getApp().getString(R.string.baseui_battery_heating);
        }
        return desc;
    }

    /**
     * Builds the in-charge text from a charge-type label plus an optional remaining time. The
     * label is empty when ChargeHelper reports slow or fast charging for this brand. Otherwise it
     * is the wireless label when the charge is wireless, or else the super-charge label.
     */
    private static String getInChargeDesc(long brand, Charge charge) {
        String chargeType;
        boolean isSlowCharge = ChargeHelper.isSlowChargingDiff(brand, charge);
        boolean isFastCharge = ChargeHelper.isFastChargingDiff(brand, charge);
        // The brand's slow/fast checks take precedence over the wireless flag, so a wireless
        // charge that ChargeHelper also classes as slow or fast gets an empty label.
        if (isSlowCharge || isFastCharge) {
            chargeType = "";
        } else if (charge.isWirelessCharging()) {
            chargeType = Utils.getApp().getString(R.string.baseui_wireless_charge);
        } else {
            chargeType = Utils.getApp().getString(R.string.baseui_super_charge);
        }

        String desc;
        // The same time check as for heating chooses between the format string with a time
        // argument and the one without it. Both format strings take chargeType as an argument,
        // even when it is empty.
        if (isRemainChargeTimeValid(charge)) {
            desc = Utils.getApp().getString(R.string.baseui_in_charge, chargeType,
                    DateUtils.minToHourMinute(charge.getRemainChargeTime()));
        } else {
            desc = Utils.getApp().getString(R.string.baseui_in_charge_without_remain_time, chargeType);
        }

        return desc;
    }

    /**
     * 是否充电桩供电异常
     *
     * @param charge 充电
     * @return boolean true表示充电桩供电异常
     */
    private static boolean isChargingPilePowerSupplyException(Charge charge) {
        // Stop-reason codes 7 and 8 both lead to the same power-supply tip in
        // setChargeStopReasonPrompt2. Any other code returns false.
        return charge.getChargeStopReasonPrompt() == 7 || charge.getChargeStopReasonPrompt() == 8;
    }

    /**
     * 是否存在障碍物
     *
     * @param charge 充电
     * @return boolean true表示存在障碍物
     */
    private static boolean isExistBarrier(Charge charge) {
        // Wireless end-reason codes 7 and 11 both produce the barrier tip in
        // setVehicleWirelessChargeEndReason.
        return charge.getVehicleWirelessChargeEndReason() == 7 || charge.getVehicleWirelessChargeEndReason() == 11;
    }

    /**
     * 是否充电剩余时间有效
     *
     * @param charge 充电
     * @return boolean true表示充电剩余时间有效
     */
    public static boolean isRemainChargeTimeValid(Charge charge) {
        // The value is narrowed to int before the range check. The accepted range is 1 to 65535
        // inclusive. For example, 0 gives false, 90 gives true, 65535 gives true and 65536 gives
        // false.
        int remainChargeTime = (int) charge.getRemainChargeTime();
        return remainChargeTime > 0 && remainChargeTime <= 65535;
    }

    /**
     * 是否车辆充电功率受限
     *
     * @param charge 充电
     * @return boolean true表示车辆充电功率受限
     */
    private static boolean isVehicleChargingPowerRestricted(Charge charge) {
        // Status-prompt codes 7 or 8, or electronic-lock prompt 2, all lead to the single
        // power-restricted tip, so two matching codes still add only one alert.
        return charge.getChargeStatusPrompt() == 7 || charge.getChargeStatusPrompt() == 8
                || charge.getElectronicLockExceptionPrompt() == 2;
    }

    /**
     * 设置关注提示信息
     *
     * @param brand 品牌
     * @param charge 充放电
     * @param resultList 要保存提示信息列表
     */
    public static void setAttentionTips(long brand, Charge charge, List<MsgAlert> resultList) {
        // This order of calls fixes the order of attention alerts: operation guides, then stop
        // reasons, then status prompts, then the lock fault, then wireless end reasons.
        setChargeOperationGuide(charge, resultList);
        setChargeStopReasonPrompt(charge, resultList);
        setChargeStatusPrompt(brand, charge, resultList);

        // Lock prompt 3 adds the vehicle charging-system fault tip. It is skipped when stop reason
        // is 1, because setChargeStopReasonPrompt has already added the same tip for that code,
        // and adding it here too would list it twice.
        int pieceLockStatus = 3;
        if (charge.getElectronicLockExceptionPrompt() == pieceLockStatus
                && charge.getChargeStopReasonPrompt() != 1) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_charging_system_fault),
                    ResUtils.getString(R.string.baseui_vehicle_charging_system_fault_desc),
                    true, 2, 2, 1, 2);
            resultList.add(tip);
        }

        setVehicleWirelessChargeEndReason(charge, resultList);
    }

    private static void setChargeOperationGuide(Charge charge, List<MsgAlert> resultList) {
        // chargeGunStatus has the same value as the literal 1 passed in the other branches, so
        // guide codes 3 to 6 all build alerts with identical numeric arguments.
        int chargeGunStatus = 1;
        // Guide codes 3 to 6 are handled here, and codes 1 and 2 in setPromptTips. Because the
        // code is a single value, at most one of these four branches adds an alert.
        if (charge.getChargeOperationGuide() == 4) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_connect_charging_pile),
                    ResUtils.getString(R.string.baseui_connect_charging_pile_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeOperationGuide() == 3) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_charging_pile_not_start),
                    ResUtils.getString(R.string.baseui_charging_pile_not_start_desc),
                    true, 2, 2, 1, 2);
            resultList.add(tip);
        }

        if (charge.getChargeOperationGuide() == 5) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_connect_discharging_post),
                    ResUtils.getString(R.string.baseui_connect_discharging_post_desc),
                    true, 2, 2, 1, 2);
            resultList.add(tip);
        }

        if (charge.getChargeOperationGuide() == 6) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_connect_charge_gun),
                    ResUtils.getString(R.string.baseui_connect_charge_gun_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }
    }

    /**
     * Adds status-derived alerts: restricted power, insulation, SOC-limit stop, charge done and
     * discharge end. These checks are independent, so more than one of them can be added for the
     * same Charge.
     */
    private static void setChargeStatusPrompt(long brand, Charge charge, List<MsgAlert> resultList) {
        if (isVehicleChargingPowerRestricted(charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_charging_power_restricted),
                    ResUtils.getString(R.string.baseui_vehicle_charging_power_restricted_desc),
                    true, 2, 2, 1, 2);
            resultList.add(tip);
        }

        if (ChargeHelper.isChargeInsulating(charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_charge_end_battery_insulating),
                    false, 2, 2, 1, 0);
            resultList.add(tip);
        }

        // Stop reason 3 is handled here and not in setChargeStopReasonPrompt, so its alert comes
        // after the status-prompt alerts above it in the list.
        if (charge.getChargeStopReasonPrompt() == 3) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_charge_stop_reason_soc_limit_reached),
                    false, 2, 2, 1, 1);
            resultList.add(tip);
        }

        if (ChargeHelper.isChargeDoneDiff(brand, charge)) {
            // The generic end tip is added only when no stop reason is set (0 or -1). A finished
            // charge with stop reason 3, for example, shows the SOC-limit tip above and no generic
            // end tip.
            if (charge.getChargeStopReasonPrompt() == 0 || charge.getChargeStopReasonPrompt() == -1) {
                MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                        Utils.getApp().getString(R.string.baseui_charge_end),
                        false, 2, 2, 1, 0);
                resultList.add(tip);
            }
        }

        if (charge.isDischargeEnd()) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_discharge_end),
                    false, 2, 2, 1, 0);
            resultList.add(tip);
        }
    }

    /**
     * Handles stop-reason codes 1, 2, 4, 5, 6 and 10 here, and passes codes 7, 8, 9 and 13 to
     * setChargeStopReasonPrompt2. Code 3 is handled in setChargeStatusPrompt. Codes not listed
     * anywhere add no stop-reason alert.
     */
    private static void setChargeStopReasonPrompt(Charge charge, List<MsgAlert> resultList) {
        int chargeGunStatus = 1;
        if (charge.getChargeStopReasonPrompt() == 1) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_charging_system_fault),
                    ResUtils.getString(R.string.baseui_vehicle_charging_system_fault_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 2) {
            // Unlike the other stop-reason branches, code 2 uses the constructor with a single
            // text string and no separate description, while still passing true.
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_driving_range_lower_discharge_end_range),
                    true, 2, 2, 1, 1);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 4) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_charging_pile_communication_abnormal),
                    ResUtils.getString(R.string.baseui_charging_pile_communication_abnormal_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 5) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_have_risk_of_battery_damage),
                    ResUtils.getString(R.string.baseui_have_risk_of_battery_damage_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 6) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_output_capability_not_meet_requirements),
                    ResUtils.getString(R.string.baseui_output_capability_not_meet_requirements_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 10) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_charging_device_insufficient_power),
                    ResUtils.getString(R.string.baseui_charging_device_insufficient_power_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        // The second half of the stop-reason handling runs after the first half, so its alerts
        // come later in the list.
        setChargeStopReasonPrompt2(charge, resultList);
    }

    private static void setChargeStopReasonPrompt2(Charge charge, List<MsgAlert> resultList) {
        // Power-supply codes 7 and 8 are checked through isChargingPilePowerSupplyException. Codes
        // 9 and 13 are compared directly against the stop reason.
        int chargeGunStatus = 1;
        if (isChargingPilePowerSupplyException(charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_charging_pile_power_supply_exception),
                    ResUtils.getString(R.string.baseui_charging_pile_power_supply_exception_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 9) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_discharging_system_fault),
                    ResUtils.getString(R.string.baseui_vehicle_discharging_system_fault_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStopReasonPrompt() == 13) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_prepare_ota),
                    ResUtils.getString(R.string.baseui_vehicle_prepare_ota_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }
    }

    /**
     * Adds alerts for connection and progress states: connected but not charging, heating,
     * charging, preparing to discharge, discharging, and status prompts 1, 2 and 6. The value 2 in
     * alert goes where the attention alerts pass 1.
     */
    private static void setMediumOfNormalTips(long brand, Charge charge, List<MsgAlert> resultList) {
        int alert = 2;
        if (ChargeHelper.isConnectedNotChargedDiff(brand, charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_prepare_to_charge),
                    false, 2, 2, alert, 0);
            resultList.add(tip);
        }

        // The heating text includes the remaining time when it is in range, as built by
        // getBatteryHeatingDesc.
        if (ChargeHelper.isChargeHeating(brand, charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    getBatteryHeatingDesc(charge), false, 2,
                    2, alert, 0);
            resultList.add(tip);
        }

        // Both the charging-state check and the description use the brand, so slow or fast
        // charging for that brand removes the charge-type label from the text.
        if (ChargeHelper.isChargingDiff(brand, charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    getInChargeDesc(brand, charge), false, 2,
                    2, alert, 0);
            resultList.add(tip);
        }

        if (charge.isPrepareToDischarge()) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_prepare_to_discharge),
                    false, 2, 2, alert, 0);
            resultList.add(tip);
        }

        if (charge.isDischarging()) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_discharging),
                    false, 2, 2, alert, 0);
            resultList.add(tip);
        }

        // Status prompts 1, 2 and 6 are handled here, while 7 and 8 go to the power-restricted tip
        // in setChargeStatusPrompt, so each handled code appears in only one place.
        if (charge.getChargeStatusPrompt() == 1) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_battery_in_service_charging),
                    ResUtils.getString(R.string.baseui_battery_in_service_charging_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStatusPrompt() == 2) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_vehicle_charged_first_time_placed_long_time),
                    ResUtils.getString(R.string.baseui_vehicle_charged_first_time_placed_long_time_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }

        if (charge.getChargeStatusPrompt() == 6) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_low_power_charging_post),
                    ResUtils.getString(R.string.baseui_low_power_charging_post_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }

    }

    /**
     * 设置提示信息
     *
     * @param brand 品牌
     * @param charge 充放电
     * @param resultList 要保存提示信息列表
     */
    public static void setPromptTips(long brand, Charge charge, List<MsgAlert> resultList) {
        // Adds prompt alerts in this order: gun-reconnection guides for codes 1 and 2, then the
        // progress alerts from setMediumOfNormalTips, then the user-prompt alert last.
        int alert = 2;
        if (charge.getChargeOperationGuide() == 1) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_charge_gun_not_properly_connected_reinsert_gun),
                    ResUtils.getString(R.string.baseui_charge_gun_not_properly_connected_reinsert_gun_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }

        if (charge.getChargeOperationGuide() == 2) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_discharge_gun_not_properly_connected_reinsert_gun),
                    ResUtils.getString(R.string.baseui_discharge_gun_not_properly_connected_reinsert_gun_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }

        setMediumOfNormalTips(brand, charge, resultList);

        // User prompt 1 adds the SOC-setting tip. Its description is read through Utils.getApp()
        // rather than ResUtils, which differs from the other three-string alerts.
        if (charge.getUserPrompt() == 1) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    Utils.getApp().getString(R.string.baseui_charging_until_soc_setting_not_more_than_90),
                    Utils.getApp().getString(R.string.baseui_charging_until_soc_setting_not_more_than_90_desc),
                    true, 2, 2, alert, 2);
            resultList.add(tip);
        }
    }

    /**
     * Set the wireless charging tip about vehicle causes
     *
     * @param charge Charge data
     * @param resultList Charging prompt list
     */
    private static void setVehicleWirelessChargeEndReason(Charge charge, List<MsgAlert> resultList) {
        // Maps wireless end-reason codes to alerts: 1 or 8 to system failure, 5 to device
        // abnormal, 7 or 11 to barrier, and 6 to not aligned. Other codes add nothing.
        int chargeGunStatus = 1;
        // Codes 1 and 8 share one system-failure tip, so only one alert is added whichever of the
        // two is reported.
        if (charge.getVehicleWirelessChargeEndReason() == 1 || charge.getVehicleWirelessChargeEndReason() == 8) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_wireless_charging_system_failure),
                    ResUtils.getString(R.string.baseui_wireless_charging_system_failure_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getVehicleWirelessChargeEndReason() == 5) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_wireless_charging_device_abnormal),
                    ResUtils.getString(R.string.baseui_wireless_charging_device_abnormal_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        // The barrier check sits between codes 5 and 6, which places the barrier alert before the
        // misalignment alert in the list.
        if (isExistBarrier(charge)) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_exist_barrier),
                    ResUtils.getString(R.string.baseui_exist_barrier_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }

        if (charge.getVehicleWirelessChargeEndReason() == 6) {
            MsgAlert tip = new MsgAlert(Utils.getApp().getString(R.string.baseui_charge_alert),
                    ResUtils.getString(R.string.baseui_wireless_charging_device_is_not_aligned),
                    ResUtils.getString(R.string.baseui_wireless_charging_device_is_not_aligned_desc),
                    true, 2, 2, chargeGunStatus, 2);
            resultList.add(tip);
        }
    }
}
