/*
 * Immutable holder for a vehicle's id and type, a token, a user id, a source, an environment name
 * and a car type, all fixed by the constructor in package-private final fields, with no getters.
 */
package com.elvatra.ads.qiankun.userservice.model;

public class VehicleInfo {
    final String vehicleId;
    final String vehicleType;
    final String token;
    final String userId;
    final String source;
    final String env;
    final String carType;

    public VehicleInfo(String vehicleId, String vehicleType, String token, String userId, String source, String env, String carType) {
        this.vehicleId = vehicleId;
        this.vehicleType = vehicleType;
        this.token = token;
        this.userId = userId;
        this.source = source;
        this.env = env;
        this.carType = carType;
    }
}
