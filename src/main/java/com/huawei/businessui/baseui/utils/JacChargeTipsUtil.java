/*
 * Builds the charge alerts for a Charge. getChargeTip starts an empty list, and
 * setChargeStatusPrompt appends one MsgAlert for each status check that matches, using localized
 * strings from the app context. The in-charge text includes a formatted remaining time only when
 * isRemainChargeTimeValid accepts the value.
 */
package com.huawei.businessui.baseui.utils;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.businessui.baseui.mode.MsgAlert;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电信息工具
 */
public class JacChargeTipsUtil {

    /**
     * 获取充电提示信息
     *
     * @param charge 充电信息
     * @return 提示信息列表
     */
    public static List<MsgAlert> getChargeTip(Charge charge) {
        // The list is empty when no status matches and holds up to three alerts when several
        // match.
        List<MsgAlert> notifyPromptList = new ArrayList<>();
        // 充电状态提醒
        setChargeStatusPrompt(charge, notifyPromptList);
        return notifyPromptList;
    }

    /**
     * 充电中文案
     *
     * @param charge 充电信息
     * @return 充电状态
     */
    private static String getInChargeDesc(Charge charge) {
        String chargeTime;
        // Example: a remaining time of 90 passes the check and is formatted by
        // DateUtils.jacMinToHourMinute into the in-charge string; 0 falls back to the text without
        // a time.
        if (isRemainChargeTimeValid(charge)) {
            chargeTime = Utils.getApp().getString(R.string.baseui_jac_in_charge,
                    DateUtils.jacMinToHourMinute(charge.getRemainChargeTime()));
        } else {
            chargeTime = Utils.getApp().getString(R.string.baseui_jac_in_charge_without_remain_time);
        }
        return chargeTime;
    }

    /**
     * 剩余充电时间是否合法
     *
     * @param charge 充电数据
     * @return true：时间合法，false：时间非法
     */
    public static boolean isRemainChargeTimeValid(Charge charge) {
        // The value is cast to int before the range check, so only 1 to 65535 inclusive is valid;
        // 0 and negatives are not.
        int remainChargeTime = (int) charge.getRemainChargeTime();
        return remainChargeTime > 0 && remainChargeTime <= 65535;
    }

    /**
     * 获取充电提醒信息
     *
     * @param charge charge
     * @param notifyPromptList notifyPromptList
     */
    private static void setChargeStatusPrompt(Charge charge, List<MsgAlert> notifyPromptList) {
        // The three checks are independent, and the alerts appear in this order: completed, then
        // charging, then fault.
        if (charge.isChargingCompleted()) {
            notifyPromptList.add(new MsgAlert(Utils.getApp().getString(R.string.baseui_jac_charge_alert),
                    Utils.getApp().getString(R.string.baseui_jac_charge_end), false, 2,
                    2, 1, 0));
        }
        if (charge.isCharging()) {
            notifyPromptList.add(new MsgAlert(Utils.getApp().getString(R.string.baseui_jac_charge_alert),
                    getInChargeDesc(charge), false, 2,
                    2, 2,
                    0));
        }
        // A malfunction or a gun connection exception, or both, yields one shared error alert.
        if (charge.isChargeMalfunction() || charge.isChargeGunConnectException()) {
            notifyPromptList.add(new MsgAlert(Utils.getApp().getString(R.string.baseui_jac_charge_alert),
                    Utils.getApp().getString(R.string.baseui_charging_error), true, 2,
                    2, 1, 2));
        }
    }
}
