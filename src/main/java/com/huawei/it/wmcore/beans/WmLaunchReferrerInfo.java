/*
 * An immutable pair of an id and extra data, fixed in the constructor. There are no setters, so
 * both values stay exactly as passed, null included.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmLaunchReferrerInfo {

    private String extraData;

    private String wmId;

    public WmLaunchReferrerInfo(String wmId, String extraData) {
        this.wmId = wmId;
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getWmId() {
        return wmId;
    }
}
