/*
 * Carries a privacy or user agreement update request as a plain serializable bean. Each private
 * field has one getter and one setter, and they store or return the value unchanged, with no
 * checks or defaults.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * 更新隐私/用户协议请求实体: which agreement of which service the device's user updates.
 */
public class PrivacyUpdateReq implements Serializable {
    /**
     * Explicit version id for Java serialization; a serialized instance whose stored id differs
     * from this one fails to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than int, so an unset agreement type stays null instead of reading as 0; the
     * same holds for serviceType.
     */
    private Integer agreementType;
    private String appId;
    private String appVersion;
    private String country;
    private String deviceId;
    private String language;
    private String serviceId;
    private Integer serviceType;

    public Integer getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(Integer agreementType) {
        this.agreementType = agreementType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
