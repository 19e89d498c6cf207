package com.huawei.business.account.entity.request;

import java.util.List;

/**
 * Request body for logging off the given devices.
 */
public class LogoffDevicesReq {
    private List<String> vehicleIds;

    public void setVehicleIds(List<String> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }
}
