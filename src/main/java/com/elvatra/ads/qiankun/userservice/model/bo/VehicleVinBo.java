/*
 * Carries a single VIN, written only through its setter and serialized under key vin.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import com.google.gson.annotations.SerializedName;

public class VehicleVinBo {
    @SerializedName("vin")
    private String vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}
