/*
 * Carries the options used when creating the engine, as a plain mutable holder whose setters
 * accept any value without checks.
 */
package com.huawei.ads.uavp.video.rtsa;

final class RTSACreateParam {

    /**
     * Differs from RTSAConfig.APP_ID, so a caller wanting that id must set it explicitly.
     */
    private String appId = "cbu_hmac";

    /**
     * Has no default and stays null until setPath is called.
     */
    private String path;

    private int logFilter = 5;

    private int logSize = 5120;

    private boolean enableEventTracking = true;

    public RTSACreateParam() {}

    public String getAppId() {
        return this.appId;
    }

    public boolean getEnableEventTracking() {
        return this.enableEventTracking;
    }

    public int getLogFilter() {
        return logFilter;
    }

    public int getLogSize() {
        return logSize;
    }

    public String getPath() {
        return this.path;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEnableEventTracking(boolean enableEventTracking) {
        this.enableEventTracking = enableEventTracking;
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
}
