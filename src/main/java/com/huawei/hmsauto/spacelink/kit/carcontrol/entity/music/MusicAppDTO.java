/*
 * Read-only record of a music app's package name, last active time and availability. No setter or
 * constructor here assigns these fields.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music;

public class MusicAppDTO {
    private long lastActiveTime;
    private String packageName;
    private boolean available;

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isAvailable() {
        return available;
    }
}
