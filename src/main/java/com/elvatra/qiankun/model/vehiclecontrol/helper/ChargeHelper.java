/*
 * Answers yes-or-no questions about charging and discharging from a Charge bean by comparing its
 * integer status fields with fixed codes, all through one shared instance. Every method returns
 * false for a null bean. The gun, charging and discharging checks first log the raw fields they
 * compare, printing null when no bean is given.
 */
package com.elvatra.qiankun.model.vehiclecontrol.helper;

import com.huawei.business.basebiz.bean.Charge;

import app.core.Logger2;
import app.core.StringFormatter;

/**
 * @Description: 充放电状态详解
 */
public final class ChargeHelper {
    public static final ChargeHelper INSTANCE = new ChargeHelper();
    private static final String TAG = "ChargeHelper";

    private ChargeHelper() {
    }

    /**
     * 充电是否异常
     *
     * @return 充电异常状态
     */
    public final boolean isChargeError(Charge charge) {
        if (charge == null){
            return false;
        }
        // An error on either the AC or the DC field is enough, because the two are checked
        // separately.
        return charge.getAcChargeStatus() == 5 || charge.getDcChargeStatus() == 5;
    }

    /**
     * 充电枪连接状态
     */
    public final boolean isChargeGunConnected(Charge charge) {
        Logger2.INSTANCE.log(TAG, new String[]{"[isChargeGunConnected] chargeConStatus: " + (charge != null ? Integer.valueOf(charge.getChargeConStatus()) : null) + ", dcChargeGunConnectStatus: " + (charge != null ? Integer.valueOf(charge.getDcChargeGunConnectStatus()) : null)});
        if (charge == null) {
            return false;
        }
        // The two fields use different codes here: chargeConStatus must be 3, or
        // dcChargeGunConnectStatus must be 2, and either match counts as connected.
        return charge.getChargeConStatus() == 3 || charge.getDcChargeGunConnectStatus() == 2;
    }

    /**
     * 车辆充电状态
     */
    public final boolean isCharging(Charge charge) {
        Logger2.INSTANCE.log(TAG, new String[]{"[isCharging] dcChargeStatus:" + (charge != null ? Integer.valueOf(charge.getDcChargeStatus()) : null) + ", acChargeStatus: " + (charge != null ? Integer.valueOf(charge.getAcChargeStatus()) : null)});
        // Codes 6 and 18 both count as charging on either the AC or the DC field, giving four ORed
        // comparisons. The null check short-circuits before any of them runs.
        return charge != null && (charge.getDcChargeStatus() == 6 || charge.getAcChargeStatus() == 6 || charge.getDcChargeStatus() == 18 || charge.getAcChargeStatus() == 18);
    }

    /**
     * 获取放电枪连接状态
     */
    public final boolean isDisChargeGunConnected(Charge charge) {
        Logger2.INSTANCE.log(TAG, new String[]{"[isDisChargeGunConnected] chargeConStatus: " + (charge != null ? Integer.valueOf(charge.getChargeConStatus()) : null) + ", dcChargeGunConnectStatus: " + (charge != null ? Integer.valueOf(charge.getDcChargeGunConnectStatus()) : null)});
        // Reads the same two fields as isChargeGunConnected but matches 4 on either. One field
        // value therefore cannot satisfy both methods, while a bean with different values in the
        // two fields can.
        return charge != null && (charge.getDcChargeGunConnectStatus() == 4 || charge.getChargeConStatus() == 4);
    }

    /**
     * 车辆是否在放电中
     */
    public final boolean isDisCharging(Charge charge) {
        Logger2.INSTANCE.log(TAG, new String[]{StringFormatter.concat("[isDisCharging] dischargeStatus: ", charge != null ? Integer.valueOf(charge.getDischargeStatus()) : null)});
        // Only a dischargeStatus of exactly 2 counts as discharging.
        return charge != null && charge.getDischargeStatus() == 2;
    }
}
