/*
 * Holds the parameters of a privacy service query: account, app, locale and service identifiers,
 * plus agreement and service type codes. Every field is an object type, so any value not set stays
 * null rather than defaulting to zero. Callers fill it through setters before sending it.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 *  隐私服务查询请求体
 */
public class PrivacyQueryReq implements Serializable {
    private static final long serialVersionUID = -7330890189417134499L;

    private String accountId;

    /**
     * Boxed Integer so an unset type stays null and can be told apart from 0, unlike the int in
     * PrivacyQueryRsp.
     */
    private Integer agreementType;

    private String appId;

    private String appVersion;

    private String country;

    private String language;

    private String serviceId;

    /**
     * Boxed like agreementType, so it stays null until set.
     */
    private Integer serviceType;

    /**
     * Returns whatever was last set, or null.
     */
    public String getAccountId() {
        return accountId;
    }

    public Integer getAgreementType() {
        return agreementType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAgreementType(Integer agreementType) {
        this.agreementType = agreementType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Accepts null, which clears a type set earlier.
     */
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
