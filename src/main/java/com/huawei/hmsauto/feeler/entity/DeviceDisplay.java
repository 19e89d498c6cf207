/*
 * Pairs an integer display ID with a display name; InnerDevice keeps these as its last, aim and
 * listed displays. The no-argument constructor leaves the ID at 0 and the name null, so callers
 * using it must set both through the setters.
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 设备显示实体类
 */
public class DeviceDisplay {
    private static final String TAG = "DeviceDisplay";

    private int deviceDisplayId;

    private String deviceDisplayName;

    public DeviceDisplay() {
    }

    /**
     * DeviceDisplay构造方法
     *
     * @param id 设备显示ID
     * @param name 设备显示名称
     */
    public DeviceDisplay(int id, String name) {
        this.deviceDisplayId = id;
        this.deviceDisplayName = name;
    }

    public int getDeviceDisplayId() {
        return deviceDisplayId;
    }

    public String getDeviceDisplayName() {
        return deviceDisplayName;
    }

    public void setDeviceDisplayId(int deviceDisplayId) {
        this.deviceDisplayId = deviceDisplayId;
    }

    public void setDeviceDisplayName(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }
}
