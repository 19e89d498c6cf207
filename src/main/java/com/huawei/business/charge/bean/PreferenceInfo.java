/*
 * Charging preferences with the same fields as DrivingChargePreferenceInfo, except that one path
 * offset is split into separate highway and non-highway distances. Primitive fields read 0 or
 * false when unset, and the two offsets are Integers that stay null. The class is Serializable.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class PreferenceInfo implements Serializable {

    /**
     * This is the fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 9171901697823815744L;

    private boolean alongwayAllStations;

    private double batteryCapacity;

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
     * 沿途补能站到高速道路的最大考虑距离
     */
    private Integer stationToHighwayPathOffsetDistance;

    /**
     * 沿途补能站到非高速道路的最大考虑距离
     */
    private Integer stationToNonHighwayPathOffsetDistance;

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
     * Returns null when unset; unboxing the result into an int then throws NullPointerException.
     */
    public Integer getStationToHighwayPathOffsetDistance() {
        return stationToHighwayPathOffsetDistance;
    }

    /**
     * Like the highway offset, this may be null and must be checked before unboxing.
     */
    public Integer getStationToNonHighwayPathOffsetDistance() {
        return stationToNonHighwayPathOffsetDistance;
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

    public void setStationToHighwayPathOffsetDistance(Integer stationToHighwayPathOffsetDistance) {
        this.stationToHighwayPathOffsetDistance = stationToHighwayPathOffsetDistance;
    }

    public void setStationToNonHighwayPathOffsetDistance(Integer stationToNonHighwayPathOffsetDistance) {
        this.stationToNonHighwayPathOffsetDistance = stationToNonHighwayPathOffsetDistance;
    }
}
