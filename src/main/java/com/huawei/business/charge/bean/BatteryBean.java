/*
 * Holds battery settings for a vehicle as a serializable bean with plain getters and setters and
 * no validation.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * 车辆电池
 */
public class BatteryBean implements Serializable {

    /**
     * This is the fixed serialization version; changing it stops instances written with the old
     * value from deserializing.
     */
    private static final long serialVersionUID = -2773231748815236200L;

    /**
     * 电量上限
     */
    private double chargePercentageMax;

    /**
     * 是否自动预热
     */
    private int isAutoPreheat;

    /**
     * 电池包是否支持充电计划
     */
    private int isSupportChargeplan;

    public double getChargePercentageMax() {
        return chargePercentageMax;
    }

    /**
     * The flag-like fields are int rather than boolean, so any integer is stored and returned
     * unchanged.
     */
    public int getIsAutoPreheat() {
        return isAutoPreheat;
    }

    public int getIsSupportChargeplan() {
        return isSupportChargeplan;
    }

    public void setChargePercentageMax(double chargePercentageMax) {
        this.chargePercentageMax = chargePercentageMax;
    }

    public void setIsAutoPreheat(int isAutoPreheat) {
        this.isAutoPreheat = isAutoPreheat;
    }

    public void setIsSupportChargeplan(int isSupportChargeplan) {
        this.isSupportChargeplan = isSupportChargeplan;
    }
}
