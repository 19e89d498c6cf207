/*
 * Extends AdsBaseResponse with a VehicleData payload; data stays null when the response carries
 * none.
 */
package com.huawei.ads.rpa.net.data.vehicleInfo;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * 车辆信息响应
 *
 */
public class VehicleResponse extends AdsBaseResponse {
    public VehicleData data;

    public VehicleData getData() {
        return data;
    }

    public void setData(VehicleData data) {
        this.data = data;
    }
}
