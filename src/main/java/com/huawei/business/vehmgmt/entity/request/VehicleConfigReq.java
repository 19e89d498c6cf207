/*
 * Carries the vehicle id as a string, which stays null until it is set.
 */
package com.huawei.business.vehmgmt.entity.request;

/**
 * 车辆配置查询请求
 */
public class VehicleConfigReq {
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
