package com.huawei.business.vehmgmt.entity.request;

/**
 * Request body for checking the binding information of a vehicle by its vin.
 */
public class CheckBindVinInfoRequest {
    private String vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}
