/*
 * Carries per-function result values for battery heating, driver and passenger seat heating and
 * ventilation, and the cooling function, as returned with a remote command. Each value is a boxed
 * Integer, so a function the response leaves out stays null rather than 0, and readers must
 * null-check before unboxing.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * 电池加热、座椅加热、座椅吹风、制冷功能返回结果
 */
public class FuncResultInfo implements Serializable {
    /**
     * 序列化随机序列号
     */
    private static final long serialVersionUID = -7278806912439190149L;

    /**
     * 电池加热状态值
     */
    private Integer batteryHeat;

    /**
     * 主驾驶座椅加热状态值
     */
    private Integer driverSeatHeat;

    /**
     * 主驾驶座椅吹风结果值
     */
    private Integer driverSeatVent;

    /**
     * 制冷风功能开启返回值
     */
    private Integer hvacs;

    /**
     * 副驾驶座椅加热状态值
     */
    private Integer passagerSeatHeat;

    /**
     * 副驾驶座椅吹风结果值
     */
    private Integer passagerSeatVent;

    /**
     * Returns null when the response had no battery-heating entry; unboxing that into an int
     * throws NullPointerException, and the same holds for every getter below.
     */
    public Integer getBatteryHeat() {
        return batteryHeat;
    }

    public Integer getDriverSeatHeat() {
        return driverSeatHeat;
    }

    public Integer getDriverSeatVent() {
        return driverSeatVent;
    }

    public Integer getHvacs() {
        return hvacs;
    }

    public Integer getPassagerSeatHeat() {
        return passagerSeatHeat;
    }

    public Integer getPassagerSeatVent() {
        return passagerSeatVent;
    }

    public void setBatteryHeat(Integer batteryHeat) {
        this.batteryHeat = batteryHeat;
    }

    public void setDriverSeatHeat(Integer driverSeatHeat) {
        this.driverSeatHeat = driverSeatHeat;
    }

    public void setDriverSeatVent(Integer driverSeatVent) {
        this.driverSeatVent = driverSeatVent;
    }

    public void setHvacs(Integer hvacs) {
        this.hvacs = hvacs;
    }

    public void setPassagerSeatHeat(Integer passagerSeatHeat) {
        this.passagerSeatHeat = passagerSeatHeat;
    }

    public void setPassagerSeatVent(Integer passagerSeatVent) {
        this.passagerSeatVent = passagerSeatVent;
    }
}
