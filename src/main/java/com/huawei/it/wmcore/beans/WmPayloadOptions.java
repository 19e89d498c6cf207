/*
 * Carries an app id and an app version as two strings. They have no defaults, so each is null
 * until its setter runs.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmPayloadOptions {
    private String wmAppId;
    private String wmAppVersion;

    public String getWmAppId() {
        return wmAppId;
    }

    public String getWmAppVersion() {
        return wmAppVersion;
    }

    public void setWmAppId(String wmAppId) {
        this.wmAppId = wmAppId;
    }

    public void setWmAppVersion(String wmAppVersion) {
        this.wmAppVersion = wmAppVersion;
    }


}
