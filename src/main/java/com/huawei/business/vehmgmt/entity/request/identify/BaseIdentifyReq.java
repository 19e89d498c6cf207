/*
 * A serializable holder of the vehicle id as a string. The field stays null until setVehicleId is
 * called.
 */
package com.huawei.business.vehmgmt.entity.request.identify;

import java.io.Serializable;

/**
 * 实名认证请求基类: the vehicle every identify request is about.
 */
public class BaseIdentifyReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
