/*
 * Mutable body for compareKey, naming a key by keyId and keyStatus and the device by devId and
 * devType, with userToken and vin; unlike the add and delete bodies it has no verifyType, rcToken
 * or smsCode.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class CompareReq implements Serializable {
    /**
     * Serializable so it fits RefreshTokenDispatcher's mRequest, where callbackId 0 casts it back
     * to CompareReq.
     */
    private static final long serialVersionUID = 276965769391125898L;
    private String devId;
    private String devType;
    private String keyId;
    // 钥匙状态
    private String keyStatus;
    private String userToken;
    private String vin;

    public String getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getVin() {
        return vin;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
