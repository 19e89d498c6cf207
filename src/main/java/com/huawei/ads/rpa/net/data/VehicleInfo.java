package com.huawei.ads.rpa.net.data;

/**
 * The vehicle and user that the parking pages work for, handed between pages as JSON (the
 * "VehicleInfo" extra) and sent in the request headers.
 */
public class VehicleInfo {
    private String vehicleId;

    private String vehicleType;

    private String token;

    private String userId;

    private String source;

    private String env;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
