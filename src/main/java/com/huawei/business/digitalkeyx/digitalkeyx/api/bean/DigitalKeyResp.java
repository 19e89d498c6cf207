/*
 * Plain reply holding what addKey and addHwseKey in DigitalKeyApi2 return: identifiers, the dkey,
 * dkfp, jwe and mac strings, validity times and privilege. Every field is a String or a boxed
 * number, so any of them can be null and none is checked.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * 数字钥匙增加数字钥匙的回复
 */
public class DigitalKeyResp implements Serializable {
    /**
     * Fixing serialVersionUID keeps stored instances readable across compatible edits to the field
     * list.
     */
    private static final long serialVersionUID = -4430039053985369352L;
    private String cardInfo;
    private String dkey;
    // dkey对应的指纹
    private String dkfp;
    /**
     * endTime and startTime share their names and Long type with ApplyReq; both are boxed, so
     * unboxing one into a long throws NullPointerException when it is null.
     */
    private Long endTime;
    private String jwe;
    private String keyId;
    // 钥匙权限类型
    private String keyType;
    private String mac;
    /**
     * nonce and privilege are boxed too: check them for null before arithmetic, and compare two of
     * them with equals rather than ==, since == on boxed values compares references.
     */
    private Long nonce;
    private Integer privilege;
    private Long startTime;
    private String userId;
    private String vin;

    public String getCardInfo() {
        return cardInfo;
    }

    public String getDkey() {
        return dkey;
    }

    public String getDkfp() {
        return dkfp;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getJwe() {
        return jwe;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getMac() {
        return mac;
    }

    public Long getNonce() {
        return nonce;
    }

    public Integer getPrivilege() {
        return privilege;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setDkey(String dkey) {
        this.dkey = dkey;
    }

    public void setDkfp(String dkfp) {
        this.dkfp = dkfp;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setJwe(String jwe) {
        this.jwe = jwe;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNonce(Long nonce) {
        this.nonce = nonce;
    }

    public void setPrivilege(Integer privilege) {
        this.privilege = privilege;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
