/*
 * Builds, once when the class loads, a table from charge status ordinals to small case numbers, so
 * code can switch on a status through this table rather than on the enum itself.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.charge.constant.ChargeConstant$ChargeStatus;

public abstract class ChargeStatusMappings {
    /**
     * Maps charge status ordinals to the case numbers the charge views switch on: 1 not charging,
     * 2 preparing, 3 AC charging, 4 DC charging, 5 error, 6 finished, 7 reserve waiting, 8 to 11
     * the discharge states.
     */
    public static final int[] $SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus;

    static {
        // Sized by the enum's constant count, so every ordinal indexes in range; a constant not
        // set below keeps 0, which matches none of the numbered cases.
        int[] statuses = new int[ChargeConstant$ChargeStatus.values().length];
        statuses[ChargeConstant$ChargeStatus.INITIAL_VALUE.ordinal()] = 1;
        statuses[ChargeConstant$ChargeStatus.CHARGE_PREPARING.ordinal()] = 2;
        statuses[ChargeConstant$ChargeStatus.ON_CHARGING_AC.ordinal()] = 3;
        statuses[ChargeConstant$ChargeStatus.ON_CHARGING_DC.ordinal()] = 4;
        statuses[ChargeConstant$ChargeStatus.CHARGE_ERROR.ordinal()] = 5;
        statuses[ChargeConstant$ChargeStatus.CHARGE_FINISHED.ordinal()] = 6;
        statuses[ChargeConstant$ChargeStatus.CHARGE_RESERVE_WAITING.ordinal()] = 7;
        statuses[ChargeConstant$ChargeStatus.DISCHARGE_PREPARING.ordinal()] = 8;
        statuses[ChargeConstant$ChargeStatus.ON_DISCHARGING.ordinal()] = 9;
        statuses[ChargeConstant$ChargeStatus.DISCHARGE_FINISHED.ordinal()] = 10;
        statuses[ChargeConstant$ChargeStatus.DISCHARGE_PROHIBITED.ordinal()] = 11;
        // The final field gets its single assignment only after every entry is filled.
        $SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus = statuses;
    }
}
