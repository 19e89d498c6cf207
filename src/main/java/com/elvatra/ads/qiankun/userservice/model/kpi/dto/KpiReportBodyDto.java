/*
 * Holds one KPI event report as a flat Gson-mapped bean: strings for the user, phone number,
 * vehicle, vid, app version, event id and event time, plus three holders for float, integer and
 * text properties. Callers fill it through the setters and hand it to Gson. Nothing here validates
 * a field or gives it a default, so every unset field stays null.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.dto;

import com.google.gson.annotations.SerializedName;

public class KpiReportBodyDto {
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("eventTime")
    private String eventTime;
    /**
     * The three property fields have no SerializedName, so Gson uses the Java field name itself as
     * the JSON key, and renaming any of them changes the wire format.
     */
    private KpiReportFloatPropertiesDto floatProperties;
    /**
     * Declared as the empty base type, so a FailureReasonPropertiesDto fits here. Gson writes the
     * runtime subclass's fields, such as failureReason, but reading JSON back creates only the
     * base type and drops those fields.
     */
    private KpiReportIntegerPropertiesDto integerProperties;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    private KpiReportTextPropertiesDto textProperties;
    @SerializedName("userId")
    private String userId;
    @SerializedName("vehicleId")
    private String vehicleId;
    @SerializedName("vid")
    private String vid;

    public String getAppVersion() {
        return appVersion;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventTime() {
        return eventTime;
    }

    public KpiReportFloatPropertiesDto getFloatProperties() {
        return floatProperties;
    }

    public KpiReportIntegerPropertiesDto getIntegerProperties() {
        return integerProperties;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public KpiReportTextPropertiesDto getTextProperties() {
        return textProperties;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVid() {
        return vid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setFloatProperties(KpiReportFloatPropertiesDto floatProperties) {
        this.floatProperties = floatProperties;
    }

    public void setIntegerProperties(KpiReportIntegerPropertiesDto integerProperties) {
        this.integerProperties = integerProperties;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTextProperties(KpiReportTextPropertiesDto textProperties) {
        this.textProperties = textProperties;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
