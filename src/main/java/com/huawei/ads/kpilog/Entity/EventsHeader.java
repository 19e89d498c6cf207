/*
 * Carries nine string fields describing where an event came from: device identifier, OS name and
 * version, timestamp, service tag, request id, language, package name and SDK version. Each field
 * starts null and keeps that value until its own setter runs. No setter validates or reformats its
 * input.
 */
package com.huawei.ads.kpilog.Entity;

public class EventsHeader {
    private String uuid;
    private String os_name;
    private String os_version;
    /**
     * The timestamp is stored as a string, not a numeric time. Like request_id, it has a setter
     * but no getter in this class.
     */
    private String timestamp;
    private String service_tag;
    private String request_id;
    private String language;
    private String package_name;
    private String sdk_version;

    public String getLanguage() {
        return language;
    }

    public String getOs_name() {
        return os_name;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public String getService_tag() {
        return service_tag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs_name(String os_name) {
        this.os_name = os_name;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setService_tag(String service_tag) {
        this.service_tag = service_tag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
