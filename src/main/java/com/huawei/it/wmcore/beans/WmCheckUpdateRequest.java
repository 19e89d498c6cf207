/*
 * Request body for an update check: the app id and its int version. verName is optional and stays
 * null unless setVerName is called.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmCheckUpdateRequest {
    private String appId;
    private int ver;
    private String verName;

    public WmCheckUpdateRequest(String appId, int ver) {
        this.appId = appId;
        this.ver = ver;
    }

    public String getAppId() {
        return appId;
    }

    public int getVer() {
        return ver;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }
}
