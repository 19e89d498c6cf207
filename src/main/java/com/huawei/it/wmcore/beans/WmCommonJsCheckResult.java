package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * The answer of the common JS version check: whether a newer version is available ("1") and where
 * to download it.
 */
@Keep
public class WmCommonJsCheckResult {
    private String status;

    private String downUrl;

    private int versionCode;

    private String versionName;

    public String getStatus() {
        return status;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
