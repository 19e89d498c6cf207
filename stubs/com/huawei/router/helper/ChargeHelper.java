// Stand-in for com.huawei.router.helper.ChargeHelper (the business modules' shared charge-state helper, not served
// by any registry): the charge checks that ChargeTipsUtil calls, read from the Charge attribute as the vehicle cloud
// reports it. Charging codes are the ones the tree's own ChargeHelper reads (AC/DC status 6 or 18 while charging,
// charge gun connected at chargeConStatus 3 or dcChargeGunConnectStatus 2); every brand reads the same codes here.
package com.huawei.router.helper;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.base.BaseBatteryBean;

public final class ChargeHelper {
    private static final int STATUS_CHARGING = 6;
    private static final int STATUS_CHARGING_2 = 18;
    private static final int BATTERY_HEATING = 1;

    private ChargeHelper() {
    }

    private static boolean isChargingCode(int status) {
        return status == STATUS_CHARGING || status == STATUS_CHARGING_2;
    }

    /** Slow (AC) charging. */
    public static boolean isSlowChargingDiff(long brand, Charge charge) {
        return charge != null && isChargingCode(charge.getAcChargeStatus());
    }

    /** Fast (DC) charging. */
    public static boolean isFastChargingDiff(long brand, Charge charge) {
        return charge != null && isChargingCode(charge.getDcChargeStatus());
    }

    /** Charging by either gun, or as the vehicle flags it. */
    public static boolean isChargingDiff(long brand, Charge charge) {
        return charge != null
                && (charge.isCharging() || isSlowChargingDiff(brand, charge) || isFastChargingDiff(brand, charge));
    }

    /** Charging finished. */
    public static boolean isChargeDoneDiff(long brand, Charge charge) {
        return charge != null && charge.isChargingCompleted();
    }

    /** The gun is in but no charge flows (and none has finished). */
    public static boolean isConnectedNotChargedDiff(long brand, Charge charge) {
        if (charge == null) {
            return false;
        }
        boolean connected = charge.getChargeConStatus() == 3 || charge.getDcChargeGunConnectStatus() == 2;
        return connected && !isChargingDiff(brand, charge) && !charge.isChargingCompleted();
    }

    /** The battery is heating while on charge. */
    public static boolean isChargeHeating(long brand, Charge charge) {
        BaseBatteryBean battery = charge == null ? null : charge.getBatteryStatus();
        return battery != null && battery.getPwrBattHeatgSts() == BATTERY_HEATING;
    }

    /** Charging has ended and the battery is being kept warm. */
    public static boolean isChargeInsulating(Charge charge) {
        return charge != null && charge.isChargeKeepWarm();
    }
}
