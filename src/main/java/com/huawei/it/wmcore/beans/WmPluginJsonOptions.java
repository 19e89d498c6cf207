/*
 * Pairs an id and a path as plain strings. Unlike in WmOptions, both start as null rather than
 * empty, and nothing here validates them.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmPluginJsonOptions {
    private String wmId;
    private String wmPath;

    public String getWmId() {
        return wmId;
    }

    public String getWmPath() {
        return wmPath;
    }

    public void setWmId(String wmId) {
        this.wmId = wmId;
    }

    public void setWmPath(String wmPath) {
        this.wmPath = wmPath;
    }
}
