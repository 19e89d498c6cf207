// Stand-in for com.huawei.router.helper.ChargeHelper (the business modules' router SDK, not served by any registry):
// the charge state checks that the charge tips ask for. The brand-specific variants of the SDK are not known here:
// every brand reads the vehicle's own charge codes and flags the same way (charging: AC or DC status 6 or 18; gun
// connected: chargeConStatus 3 or DC gun status 2; heating: battery heating status 1).
package com.huawei.router.helper;

import com.huawei.business.basebiz.bean.Charge;

public final class ChargeHelper {
    private ChargeHelper() {
    }

    private static boolean isChargingCode(int status) {
        return status == 6 || status == 18;
    }

    /** Slow (AC) charging. */
    public static boolean isSlowChargingDiff(long brand, Charge charge) {
        return charge != null && isChargingCode(charge.getAcChargeStatus());
    }

    /** Fast (DC) charging. */
    public static boolean isFastChargingDiff(long brand, Charge charge) {
        return charge != null && isChargingCode(charge.getDcChargeStatus());
    }

    public static boolean isChargingDiff(long brand, Charge charge) {
        return charge != null && (charge.isCharging() || isSlowChargingDiff(brand, charge) || isFastChargingDiff(brand, charge));
    }

    public static boolean isChargeDoneDiff(long brand, Charge charge) {
        return charge != null && charge.isChargingCompleted();
    }

    /** A gun is connected, but the vehicle neither charges nor has finished charging. */
    public static boolean isConnectedNotChargedDiff(long brand, Charge charge) {
        return charge != null && (charge.getChargeConStatus() == 3 || charge.getDcChargeGunConnectStatus() == 2)
                && !isChargingDiff(brand, charge) && !charge.isChargingCompleted();
    }

    public static boolean isChargeHeating(long brand, Charge charge) {
        return charge != null && charge.getBatteryStatus() != null && charge.getBatteryStatus().getPwrBattHeatgSts() == 1;
    }

    /** Charging has ended and the battery is kept warm. */
    public static boolean isChargeInsulating(Charge charge) {
        return charge != null && charge.isChargeKeepWarm();
    }
}
