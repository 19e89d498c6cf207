/*
 * Mutable body for deleteKey: the target destUserId, devType, vin, userToken, and the verification
 * trio of verifyType, rcToken and smsCode, none of which the class checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DeleteReq implements Serializable {
    /**
     * Serializable so it fits RefreshTokenDispatcher's mRequest, where callbackId 3 casts it back
     * to DeleteReq.
     */
    private static final long serialVersionUID = -4949843042758305825L;
    private String destUserId;
    private String devType;
    private String rcToken;
    private String smsCode;
    private String userToken;
    /**
     * An unset verifyType stays 0, outside both ApiConstants codes 1 and 2.
     */
    private int verifyType;
    private String vin;

    public String getDestUserId() {
        return destUserId;
    }

    public String getDevType() {
        return devType;
    }

    public String getRcToken() {
        return rcToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getVin() {
        return vin;
    }

    public void setDestUserId(String destUserId) {
        this.destUserId = destUserId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
