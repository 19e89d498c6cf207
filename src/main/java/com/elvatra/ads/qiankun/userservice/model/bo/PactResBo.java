/*
 * Holds version and content strings for an app and for a service's status, plus the latest
 * published version and content. Every field is a String; only appVersion and serviceVersion can
 * be set through this class, and the rest have getters only.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class PactResBo {

    /**
     * Of these seven fields, only appVersion and serviceVersion have setters; the others are
     * read-only here.
     */
    private String appVersion;
    private String latestContent;
    private String latestVersion;
    private String serviceCode;
    private String serviceContent;
    private String serviceStatus;
    private String serviceVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getLatestContent() {
        return latestContent;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }
}
