/*
 * Serializable bean gathering a calibration update request: the caller's token, which key and
 * vehicle, the value, and the phone brand and model it applies to. Each field is filled through a
 * plain setter with no checks, so any field left unset stays at its default.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * 标定数据更新请求: the calibration value of a key on this phone (brand and model), with the user's token.
 */
public class UpdateCaliDataReq implements Serializable {
    /**
     * Fixed, so previously serialized instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String userToken;
    private String keyId;
    private String vin;
    /**
     * Kept as the string given, with no parsing or format check.
     */
    private String caliDataVal;
    private String devModel;
    private String devBrand;
    /**
     * Primitive, so it defaults to false when never set, whereas the String fields default to
     * null.
     */
    private boolean insensible;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCaliDataVal() {
        return caliDataVal;
    }

    public void setCaliDataVal(String caliDataVal) {
        this.caliDataVal = caliDataVal;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }
}
