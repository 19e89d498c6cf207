/*
 * Mutable holder for one vehicle's vehicle id and type, user id, feedback user, authorization,
 * uToken, refresh token, source and environment. Each field sits behind a plain getter and setter
 * with no validation.
 */
package com.huawei.ads.ddi.dialog.service.request.bean;

import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;

/**
 * 车辆属性
 */
public class VehicleBean {
    /**
     * All String fields except env start as null until they are set.
     */
    private String refreshToken;

    private String feedbackUser;

    /**
     * Starts as the name() of the GAMMA constant rather than null; setEnv replaces it.
     */
    private String env = ADSEnvironmentType.GAMMA.name();

    private String vehicleId;

    private String authorization;

    private String vehicleType;

    private String userId;

    /**
     * Defaults to 0, unlike RequestVTokenBean.source, which starts at 99.
     */
    private int source;

    private String uToken;

    public String getAuthorization() {
        return authorization;
    }

    public String getEnv() {
        return env;
    }

    public String getFeedbackUser() {
        return feedbackUser;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setFeedbackUser(String feedbackUser) {
        this.feedbackUser = feedbackUser;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }
}
