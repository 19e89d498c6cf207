/*
 * Holds the body of a multi-access request: device id, feature type, OS type and vehicle VIN. All
 * four fields are public strings with no defaults. Any field that is not set stays null.
 */
package com.huawei.ads.rpa.net.data.access;

/**
 * Multi_Access请求
 *
 */
public class MultiAccessRequest {
    // 设备id
    public String deviceId;

    public String featureType;

    // 操作系统类型
    public String osType;

    // 车辆VIN码
    public String vin;

    public String getDeviceId() {
        return deviceId;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getOsType() {
        return osType;
    }

    public String getVin() {
        return vin;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
