/*
 * Immutable holder for two tokens, the vehicle type and id, and an environment name, all set once
 * in the constructor; source is fixed at 99 for every instance.
 */
package com.elvatra.ads.qiankun.userservice.model;

public class ScsVehicleInfo {
    final String uToken;
    final String refreshToken;
    final String vehicleType;
    final String vehicleId;
    final String env;
    final int source = 99;

    public ScsVehicleInfo(String uToken, String refreshToken, String vehicleType, String vehicleId, String env) {
        this.uToken = uToken;
        this.refreshToken = refreshToken;
        this.vehicleType = vehicleType;
        this.vehicleId = vehicleId;
        this.env = env;
    }
}
