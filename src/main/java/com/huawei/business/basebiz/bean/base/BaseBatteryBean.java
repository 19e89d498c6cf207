/*
 * Holds a vehicle's battery status values (heating state, high-voltage insulation state and the
 * minimum cell temperature alarm) together with the vehicle id, as a serializable bean. The status
 * fields are primitive ints, so a field that was never set reads as 0. The two setters that take
 * Integer skip null, so a missing value leaves the previous one in place.
 */
package com.huawei.business.basebiz.bean.base;

import java.io.Serializable;

/**
 * bean-电池
 */
public class BaseBatteryBean implements Serializable {
    private static final long serialVersionUID = -6972415175786233716L;
    /**
     * 电池加热状态,1-加热，2-停止加热，3-停止加热
     */
    protected int pwrBattHeatgSts;
    /**
     * 高压绝缘状态：0-绝缘；1-非绝缘
     */
    protected int pwrBattInsulSts;
    /**
     * 电池箱子中最低温度告警,取值为0～3，具体含义如下:0---放电电流过高（影响电池寿命）,1---无告警
     */
    protected int bmsCellMinTAlrm;

    /**
     * 车辆id
     */
    private long vehicleId;

    /**
     * 获取车内电池箱子中最低温度告警
     *
     * @return 车内电池箱子中最低温度告警
     */
    public int getBmsCellMinTAlrm() {
        return bmsCellMinTAlrm;
    }

    /**
     * 获取电池加热状态
     *
     * @return 电池加热状态
     */
    public int getPwrBattHeatgSts() {
        return pwrBattHeatgSts;
    }

    /**
     * 获取高压绝缘
     *
     * @return 高压绝缘
     */
    public int getPwrBattInsulSts() {
        return pwrBattInsulSts;
    }

    /**
     * 获取车辆id
     *
     * @return 车辆id
     */
    public long getVehicleId() {
        return vehicleId;
    }

    /**
     * 设置车内电池箱子中最低温度告警
     *
     * @param bmsCellMinTAlrm bmsCellMinTAlrm
     */
    public void setBmsCellMinTAlrm(Integer bmsCellMinTAlrm) {
        // A null argument is ignored instead of unboxed, so the field keeps its prior value (0 if
        // never set); unboxing null into the int field would throw NullPointerException.
        if (bmsCellMinTAlrm != null) {
            this.bmsCellMinTAlrm = bmsCellMinTAlrm;
        }
    }

    /**
     * 设置电池加热状态
     *
     * @param pwrBattHeatgSts 电池加热状态
     */
    public void setPwrBattHeatgSts(int pwrBattHeatgSts) {
        this.pwrBattHeatgSts = pwrBattHeatgSts;
    }

    /**
     * 设置高压绝缘状态：0-绝缘；1-非绝缘
     *
     * @param pwrBattInsulSts 高压绝缘状态：0-绝缘；1-非绝缘
     */
    public void setPwrBattInsulSts(Integer pwrBattInsulSts) {
        // Same null guard as for the alarm: null leaves the current insulation state unchanged
        // rather than resetting it to 0.
        if (pwrBattInsulSts != null) {
            this.pwrBattInsulSts = pwrBattInsulSts;
        }
    }

    /**
     * 设置车辆id
     *
     * @param vehicleId 车辆id
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
