/*
 * Mutable holder for a vehicle location reply: an update timestamp, a location message and a
 * resource download URL, exposed through plain accessors.
 */
package com.huawei.business.dashcam.bean;

public class VehicleLocationBean {
    /**
     * A long that reads 0 until set; the code gives it no unit.
     */
    private long lastUpdatedAt;
    private String locationMessage;
    private String resDownloadUrl;

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getLocationMessage() {
        return locationMessage;
    }

    public String getResDownloadUrl() {
        return resDownloadUrl;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLocationMessage(String locationMessage) {
        this.locationMessage = locationMessage;
    }

    public void setResDownloadUrl(String resDownloadUrl) {
        this.resDownloadUrl = resDownloadUrl;
    }
}
