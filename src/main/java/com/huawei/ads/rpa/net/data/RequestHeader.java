/*
 * Holds the common header values attached to network requests. The values include the
 * authorization string and mode, device and SDK identifiers, user tokens, and vehicle fields.
 * SingleRequest pairs one of these headers with a typed payload. The class sets no defaults, so
 * every field stays null until its setter is called. Callers therefore must fill each value the
 * target request needs before it is sent.
 */
package com.huawei.ads.rpa.net.data;

import com.huawei.ads.AuthModeEnum;

/**
 * 网络请求基础头部
 *
 */
public class RequestHeader {
    private String authorization;

    // 设备id
    private String deviceUUID;

    private String source;

    // 手机SDK版本号
    private String uavpSdkVersion;

    // u_token
    private String userAccessToken;

    // r_token
    private String userRefreshToken;

    private String vehicleType;

    private String cVehicleId;

    /**
     * Kept as the enum type here, while VTokenV3Request exposes its own mode as the enum's name
     * string.
     */
    private AuthModeEnum authorizationMode;

    public String getAuthorization() {
        return authorization;
    }

    public AuthModeEnum getAuthorizationMode() {
        return authorizationMode;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getSource() {
        return source;
    }

    public String getUavpSdkVersion() {
        return uavpSdkVersion;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public String getUserRefreshToken() {
        return userRefreshToken;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * The lowercase c after get mirrors the field name cVehicleId exactly.
     */
    public String getcVehicleId() {
        return cVehicleId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setAuthorizationMode(AuthModeEnum authorizationMode) {
        this.authorizationMode = authorizationMode;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUavpSdkVersion(String uavpSdkVersion) {
        this.uavpSdkVersion = uavpSdkVersion;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public void setUserRefreshToken(String userRefreshToken) {
        this.userRefreshToken = userRefreshToken;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setcVehicleId(String cVehicleId) {
        this.cVehicleId = cVehicleId;
    }
}
