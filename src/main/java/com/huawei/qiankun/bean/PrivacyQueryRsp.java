/*
 * Holds the result of a privacy query: the agreement and service type codes, app and locale
 * details, the privacy id and version, the file id, name and URL, and the service ids it covers.
 * PrivacyUpdateRsp carries one of these as its data. The two type codes are primitive ints, so
 * they read as 0 when never set, while the string and list fields read as null.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  隐私服务查询响应体
 */
public class PrivacyQueryRsp implements Serializable {
    private static final long serialVersionUID = -202376106576499732L;

    /**
     * Primitive int, so it is 0 when no value was set.
     */
    private int agreementType;

    private String appId;

    private String appVersion;

    private String country;

    private String fileId;

    private String fileURL;

    private String filename;

    private String language;

    private String privacyId;

    private String privacyVersion;

    /**
     * May be null when never set.
     */
    private List<String> serviceIdList;

    /**
     * Primitive int, so it is 0 when no value was set.
     */
    private int serviceType;

    public int getAgreementType() {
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

    public String getFileId() {
        return fileId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getFilename() {
        return filename;
    }

    public String getLanguage() {
        return language;
    }

    public String getPrivacyId() {
        return privacyId;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<String> getServiceIdList() {
        return serviceIdList;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setAgreementType(int agreementType) {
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

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    /**
     * Keeps the given list reference instead of copying it, so later changes to the caller's list
     * show up here.
     */
    public void setServiceIdList(List<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
