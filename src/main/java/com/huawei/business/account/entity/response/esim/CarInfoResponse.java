/*
 * Mutable bean that pairs one TBoxInfo with one Vehicle for a car info response; both fields start
 * null and are set and read independently.
 */
package com.huawei.business.account.entity.response.esim;

import com.huawei.business.account.entity.bean.esim.TBoxInfo;
import com.huawei.business.account.entity.bean.esim.Vehicle;

public class CarInfoResponse {
    private TBoxInfo tboxInfo;

    private Vehicle vehicle;

    public TBoxInfo getTboxInfo() {
        return tboxInfo;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setTboxInfo(TBoxInfo tboxInfo) {
        this.tboxInfo = tboxInfo;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
