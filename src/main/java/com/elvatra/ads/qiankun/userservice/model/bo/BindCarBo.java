/*
 * Immutable pair of a vehicle id and a model code, set once in the constructor, with no getters in
 * this class.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

/**
 * 绑定车型
 */

public class BindCarBo {

    private final String vehicleId;
    private final String modelCode;

    public BindCarBo(String vehicleId, String modelCode) {
        this.vehicleId = vehicleId;
        this.modelCode = modelCode;
    }
}
