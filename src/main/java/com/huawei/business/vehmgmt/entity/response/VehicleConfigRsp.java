/*
 * Wraps one vehicle configuration string, kept unparsed, with a fixed serialVersionUID for
 * serialised compatibility.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

public class VehicleConfigRsp implements Serializable {
    private static final long serialVersionUID = -4366835362707651672L;

    private String vehicleConfig;

    public String getVehicleConfig() {
        return vehicleConfig;
    }

    public void setVehicleConfig(String vehicleConfig) {
        this.vehicleConfig = vehicleConfig;
    }
}
