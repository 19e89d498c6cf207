/*
 * Mutable holder for vehicle type, source, uToken, refresh token and environment values, exposed
 * both as public fields and through plain getters and setters.
 */
package com.huawei.ads.ddi.dialog.service.bean;

public class RequestVTokenBean {
    public String vehicleType;
    /**
     * Defaults to 99 until a setter call or a direct assignment replaces it; the String fields
     * start as null.
     */
    public int source = 99;
    public String uToken;
    public String refreshToken;
    public String env;

    public String getEnv() {
        return env;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getSource() {
        return source;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }
}
