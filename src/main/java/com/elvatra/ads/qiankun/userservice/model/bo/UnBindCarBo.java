/*
 * Request body carrying only the id of a vehicle to unbind; it has a setter and no getter.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class UnBindCarBo {

    private String vehicleId;

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
