/*
 * Mutable bean of creation settings: app id, country code, environment, path, log level and size,
 * relay and transport modes, and an event-tracking switch. It has a getter and setter per field
 * and a toString that prints every field.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import com.huawei.ivcs.cloudliving.constants.Constants;

public class CreateParam {
    /**
     * The constructor always replaces the appId, countryCode and logFilter initial values. Only
     * env, enableEventTracking and transportMode keep their defaults ("root", true, 0) until their
     * setters run.
     */
    private String appId = "";
    private String countryCode = "CN";
    private String env = "root";
    private String path;
    /**
     * Holds a level value such as WARN's 5, not a LogFilter position. Constants.LogFilter.getLevel
     * converts a position to a level, for example 3 to 5.
     */
    private int logFilter = Constants.LogFilter.WARN.getLevel();
    private int logSize;
    private int relayMode;
    private boolean enableEventTracking = true;
    private int transportMode = 0;

    /**
     * Arguments are stored without checks. Null strings are kept as they are and print as "null"
     * in toString.
     */
    public CreateParam(String appId, String countryCode, String path, int logFilter, int logSize, int relayMode) {
        this.appId = appId;
        this.logFilter = logFilter;
        this.path = path;
        this.countryCode = countryCode;
        this.logSize = logSize;
        this.relayMode = relayMode;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public boolean getEnableEventTracking() {
        return this.enableEventTracking;
    }

    public String getEnv() {
        return this.env;
    }

    public int getLogFilter() {
        return this.logFilter;
    }

    public int getLogSize() {
        return this.logSize;
    }

    public String getPath() {
        return this.path;
    }

    public int getRelayMode() {
        return this.relayMode;
    }

    public int getTransportMode() {
        return this.transportMode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEnableEventTracking(boolean enableEventTracking) {
        this.enableEventTracking = enableEventTracking;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setLogFilter(int logFilter) {
        this.logFilter = logFilter;
    }

    public void setLogSize(int logSize) {
        this.logSize = logSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRelayMode(int relayMode) {
        this.relayMode = relayMode;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    @Override
    public String toString() {
        return "CreateParam{appId= '" + this.appId + "', env= " + this.env + "', countryCode= '" + this.countryCode + "', path='" + this.path + "', logFilter=" + this.logFilter + ", logSize=" + this.logSize + ", relayMode=" + this.relayMode + ", enableEventTracking=" + this.enableEventTracking + ", transportMode= " + this.transportMode + '}';
    }
}
