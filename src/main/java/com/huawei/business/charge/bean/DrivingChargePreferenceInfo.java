/*
 * Charging preferences sent inside DrivingRequest for route planning. They cover battery capacity,
 * consumption per hundred km, the range per full charge and at the start, the connector type, and
 * how far stations along the way may lie from the path. Primitive fields default to 0 or false
 * when never set. stationToPathOffsetDistance is an Integer and stays null when unset.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class DrivingChargePreferenceInfo implements Serializable {

    /**
     * This is the fixed serialization version; changing it breaks deserialization of instances
     * written with the old value.
     */
    private static final long serialVersionUID = -1533704321753655226L;

    /**
     * 沿途补能站是否匹配所有接口类型
     */
    private boolean alongwayAllStations;

    /**
     * 电池容量
     */
    private double batteryCapacity;

    /**
     * 连接器类型
     */
    private String connectorType;

    /**
     * 用户平均百公里耗电量
     */
    private double electricityHundredKm;

    /**
     * 预设用户每次充满所需车辆行驶里程
     */
    private int fullChargeRange;

    /**
     * initChargeRange is an int, so it reads 0 when never set.
     */
    private int initChargeRange;

    /**
     * 沿途补能站到路径的最大考虑距离
     */
    private Integer stationToPathOffsetDistance;

    public double getBatteryCapacity() {
        return batteryCapacity;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public double getElectricityHundredKm() {
        return electricityHundredKm;
    }

    public int getFullChargeRange() {
        return fullChargeRange;
    }

    public int getInitChargeRange() {
        return initChargeRange;
    }

    /**
     * Returns null when unset; assigning that to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getStationToPathOffsetDistance() {
        return stationToPathOffsetDistance;
    }

    /**
     * The is-prefixed getter makes bean serializers name this property alongwayAllStations.
     */
    public boolean isAlongwayAllStations() {
        return alongwayAllStations;
    }

    public void setAlongwayAllStations(boolean alongwayAllStations) {
        this.alongwayAllStations = alongwayAllStations;
    }

    public void setBatteryCapacity(double batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setElectricityHundredKm(double electricityHundredKm) {
        this.electricityHundredKm = electricityHundredKm;
    }

    public void setFullChargeRange(int fullChargeRange) {
        this.fullChargeRange = fullChargeRange;
    }

    public void setInitChargeRange(int initChargeRange) {
        this.initChargeRange = initChargeRange;
    }

    public void setStationToPathOffsetDistance(Integer stationToPathOffsetDistance) {
        this.stationToPathOffsetDistance = stationToPathOffsetDistance;
    }
}
