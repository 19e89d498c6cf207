/*
 * Immutable value object for three charge figures fixed in the constructor, which checks neither
 * range nor units.
 */
package com.huawei.ads.uavp.uavpbase.bean.bo;

import androidx.annotation.NonNull;

/**
 * Charge Info
 */
public class ChargeInfo {
    private final int maxCapacity;
    private final long chargeCostTime;
    private final int chargeCapacity;

    public ChargeInfo(int maxCapacity, long chargeCostTime, int chargeCapacity) {
        this.maxCapacity = maxCapacity;
        this.chargeCostTime = chargeCostTime;
        this.chargeCapacity = chargeCapacity;
    }

    public int getChargeCapacity() {
        return chargeCapacity;
    }

    public long getChargeCostTime() {
        return chargeCostTime;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are joined with no separator, so values 100, 3600 and 80 print as
        // "ChargeInfo{maxCapacity=100chargeCostTime=3600chargeCapacity=80}".
        return "ChargeInfo{"
                + "maxCapacity="
                + maxCapacity
                + "chargeCostTime="
                + chargeCostTime
                + "chargeCapacity="
                + chargeCapacity
                + '}';
    }
}
