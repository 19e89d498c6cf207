/*
 * Mutable settings holder whose fields start with defaults: country code "CN", log path "log", log
 * level 1 and log size 30. Each setter stores its argument as given, with no range or null check.
 */
package com.huawei.ads.rtsa.data;

public final class RTSACreateParam {
    /**
     * Starts null, since no default is assigned, and getAppId returns null until setAppId is
     * called.
     */
    private String mAppId;

    private String mCountryCode = "CN";

    private String mLogPath = "log";

    private int mLogLevel = 1;

    private int mLogSize = 30;

    public String getAppId() {
        return mAppId;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public int getLogLevel() {
        return mLogLevel;
    }

    public String getLogPath() {
        return mLogPath;
    }

    public int getLogSize() {
        return mLogSize;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }

    public void setLogPath(String logPath) {
        mLogPath = logPath;
    }

    public void setLogSize(int logSize) {
        mLogSize = logSize;
    }
}
