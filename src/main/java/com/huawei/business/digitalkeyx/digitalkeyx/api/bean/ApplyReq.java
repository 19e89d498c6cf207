/*
 * Mutable Serializable body for addKey in DigitalKeyApi2, holding device identity, verification
 * data, vin, index, transEcyAlg with transPubKey, and an optional startTime and endTime. Setters
 * store values exactly as given, with no checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class ApplyReq implements Serializable {
    /**
     * Serializable lets the object ride in RefreshTokenDispatcher's mRequest, where callbackId 1
     * casts it back to ApplyReq.
     */
    private static final long serialVersionUID = 3358944932061628093L;
    private String devBrand;
    private String devId;
    private String devModel;
    private String devType;
    /**
     * Boxed, so null means no index was chosen, unlike verifyType below, which falls back to 0.
     */
    private Integer index;
    // 钥匙权限类型
    private String keyType;
    private String rcToken;
    private String smsCode;
    private String transEcyAlg;
    private String transPubKey;
    private String userToken;
    /**
     * Defaults to 0 when never set, which matches neither code in ApiConstants.
     */
    private int verifyType;
    private String vin;
    /**
     * 用来保存startTime
     */
    private Long startTime;

    /**
     * 用来保存endTime
     */
    private Long endTime;

    public String getDevBrand() {
        return devBrand;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevType() {
        return devType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getIndex() {
        return index;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getRcToken() {
        return rcToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTransEcyAlg() {
        return transEcyAlg;
    }

    public String getTransPubKey() {
        return transPubKey;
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

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTransEcyAlg(String transEcyAlg) {
        this.transEcyAlg = transEcyAlg;
    }

    public void setTransPubKey(String transPubKey) {
        this.transPubKey = transPubKey;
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
