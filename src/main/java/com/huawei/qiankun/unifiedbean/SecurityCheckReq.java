/*
 * Bundles a security check's account id, phone, country code, device, message type, verification
 * code, signature and algorithm name, as a serializable bean passed to
 * UnifiedAccountApi.securityCheck.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 安全请求封装类
 */
public class SecurityCheckReq implements Serializable {
    private static final long serialVersionUID = -2987746957530569776L;

    private String accountId;

    private String countryCode;

    /**
     * Reuses RegisterV2Req.DeviceEntity, so its trusted flag may be null and its type and
     * vehicleId default to 0.
     */
    private RegisterV2Req.DeviceEntity device;

    private String msgType;

    private String phone;

    private String signAlgo;

    /**
     * Stored as an opaque String; this bean neither computes nor verifies it.
     */
    private String signature;

    /**
     * Every field here is a String or object reference, so any field left unset stays null.
     */
    private String verifyCode;

    public String getAccountId() {
        return accountId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public String getSignature() {
        return signature;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
