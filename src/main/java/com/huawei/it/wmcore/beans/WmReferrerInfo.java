/*
 * Holds an id and an instance id that are fixed once the constructor runs, since no setters exist.
 * WmOptions keeps one as its referrer and prints it through this toString.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WmReferrerInfo implements Serializable {
    private String wmId;
    private String instanceId;

    private static final long serialVersionUID = 9141108542635242383L;

    public WmReferrerInfo(String wmId, String instanceId) {
        this.wmId = wmId;
        this.instanceId = instanceId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getWmId() {
        return wmId;
    }

    @Override
    public String toString() {
        return "WmReferrerInfo{" +
                "wmId='" + wmId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                '}';
    }
}
