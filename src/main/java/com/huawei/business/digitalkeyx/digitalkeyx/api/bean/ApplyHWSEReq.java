/*
 * Mutable Serializable body for addHwseKey in DigitalKeyApi2, with device identity, verification
 * data, vin, and display and target fields for the card. Compared with ApplyReq it has no index,
 * time window, transEcyAlg or transPubKey. No setter checks its input, and every field starts null
 * except verifyType, which starts at 0.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class ApplyHWSEReq implements Serializable {

    /**
     * Pinning serialVersionUID keeps stored or passed instances readable across compatible edits;
     * changing it makes older serialized forms fail with InvalidClassException. Being Serializable
     * also lets this object sit in RefreshTokenDispatcher's mRequest, where callbackId 2 casts it
     * back.
     */
    private static final long serialVersionUID = -6977420623071503317L;

    // 卡的背景图
    private String backgroundImage;
    // 底层蓝牙目标端service
    private String bleTargetService;
    // 底层蓝牙目标端package
    private String bleTargetPackage;
    private String devBrand;
    private String devId;
    private String devModel;
    /**
     * A free String rather than an enum, so any text is accepted; ApiConstants offers
     * DEV_TYPE_PHONE, DEV_TYPE_WALLET_NFC and DEV_TYPE_WATCH.
     */
    private String devType;
    // 是否使用静默卡
    private Boolean insensible;
    private String keyType;
    // 卡的logo链接
    private String logo;
    // 商户名称
    private String merchantName;
    private String migrateTargetActivity;
    // 卡的名称
    private String name;
    private String openCardTargetActivity;
    // 卡片图片链接
    private String picUrl;
    /**
     * The names line up with VERIFY_TYPE_RC_TOKEN (1) and VERIFY_TYPE_SMS_CODE (2) in
     * ApiConstants; nothing here requires one of them to be set or matches it against verifyType.
     */
    private String rcToken;
    private String serviceUuid;
    private String smsCode;
    private String userToken;
    /**
     * Primitive, so an unset value is 0, which is neither VERIFY_TYPE_RC_TOKEN (1) nor
     * VERIFY_TYPE_SMS_CODE (2).
     */
    private int verifyType;
    private String vin;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBleTargetPackage() {
        return bleTargetPackage;
    }

    public String getBleTargetService() {
        return bleTargetService;
    }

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

    public Boolean getInsensible() {
        return insensible;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMigrateTargetActivity() {
        return migrateTargetActivity;
    }

    public String getName() {
        return name;
    }

    public String getOpenCardTargetActivity() {
        return openCardTargetActivity;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRcToken() {
        return rcToken;
    }

    public String getServiceUuid() {
        return serviceUuid;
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

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBleTargetPackage(String bleTargetPackage) {
        this.bleTargetPackage = bleTargetPackage;
    }

    public void setBleTargetService(String bleTargetService) {
        this.bleTargetService = bleTargetService;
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

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setInsensible(Boolean insensible) {
        this.insensible = insensible;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMigrateTargetActivity(String migrateTargetActivity) {
        this.migrateTargetActivity = migrateTargetActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenCardTargetActivity(String openCardTargetActivity) {
        this.openCardTargetActivity = openCardTargetActivity;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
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
