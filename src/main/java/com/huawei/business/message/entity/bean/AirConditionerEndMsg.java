/*
 * Carries the plate number and vehicle ID of an air-conditioner end message as a plain mutable
 * bean, with getters and setters that store values without validation.
 */
package com.huawei.business.message.entity.bean;

/**
 * 空调结束消息
 *
 */
public class AirConditionerEndMsg {

    /**
     * 车牌号码
     */
    private String plateNo;

    /**
     * 车辆ID
     */
    private long vehicleId;

    public String getPlateNo() {
        return plateNo;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
