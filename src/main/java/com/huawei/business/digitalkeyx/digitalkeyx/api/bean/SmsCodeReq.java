package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * Request body of the digital-key SMS code query: the user token (refreshed and resent on token
 * errors), the operation the code is for and the vehicle.
 */
public class SmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userToken;

    private String operType;

    private String vin;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
