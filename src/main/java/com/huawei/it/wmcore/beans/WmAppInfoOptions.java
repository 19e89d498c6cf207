package com.huawei.it.wmcore.beans;

/**
 * Mini-program id and version sent with the runtime's network requests.
 */
public class WmAppInfoOptions {
    private String appId;

    private String version;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
