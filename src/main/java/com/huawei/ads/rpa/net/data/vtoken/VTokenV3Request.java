/*
 * Request body for the v3 vToken fetch. It adds an authorization mode and has no refresh token.
 * The mode is stored as an AuthModeEnum but read back as its name string. The constructor defaults
 * source to "0".
 */
package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.AuthModeEnum;

/**
 * 获取VToken的控制车身请求v3版本
 *
 */
public class VTokenV3Request {
    // 鉴权类型
    public AuthModeEnum authorizationMode;

    // source
    public String source;

    // 车型
    public String vehicleType;

    // u_token
    public String uToken;

    public VTokenV3Request() {
        source = "0";
    }

    /**
     * Returns the enum constant's name() rather than the enum itself, so readers see a string.
     * Calling this before setAuthorizationMode throws NullPointerException, because the field
     * starts as null.
     */
    public String getAuthorizationMode() {
        return authorizationMode.name();
    }

    public String getSource() {
        return source;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setAuthorizationMode(AuthModeEnum authorizationMode) {
        this.authorizationMode = authorizationMode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }
}
