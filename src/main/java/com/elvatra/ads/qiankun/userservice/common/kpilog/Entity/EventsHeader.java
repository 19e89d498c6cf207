/*
 * Header fields for an event, all strings, mapped through Gson to snake_case JSON keys. Timestamp
 * and request id can be set but have no getter, so they are only written through setters and read
 * by serialization.
 */
package com.elvatra.ads.qiankun.userservice.common.kpilog.Entity;

import com.google.gson.annotations.SerializedName;

public class EventsHeader {

    @SerializedName("language")
    private String language;
    @SerializedName("os_name")
    private String osName;
    @SerializedName("os_version")
    private String osVersion;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("service_tag")
    private String serviceTag;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("uuid")
    private String uuid;

    /**
     * Like timestamp, requestId has a setter but no getter, so it reaches the outside only through
     * serialization.
     */
    @SerializedName("request_id")
    private String requestId;

    public String getLanguage() {
        return language;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public String getUuid() {
        return uuid;
    }


    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
