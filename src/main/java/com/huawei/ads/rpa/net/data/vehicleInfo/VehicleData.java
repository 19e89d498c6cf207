/*
 * Holds the vehicle details returned by the vehicle information query. These are the ADS version,
 * the mobile network versions supported for RDA and RPA, the status and the usage type.
 * VehicleResponse carries it as its data payload. Every field is a string that starts as null and
 * is never parsed here. Any version comparison or status check therefore happens in the calling
 * code.
 */
package com.huawei.ads.rpa.net.data.vehicleInfo;

/**
 * 车辆信息响应VehicleData
 *
 */
public class VehicleData {
    // ADS版本
    public String adsVersion;

    // rda能支持的移动端版本
    public String rdaMobileNetworkVersion;

    // rpa能支持的移动端版本
    public String rpaMobileNetworkVersion;

    // 车辆状态
    public String status;

    // 车辆使用类型
    public String usageType;

    public String getAdsVersion() {
        return adsVersion;
    }

    public String getRdaMobileNetworkVersion() {
        return rdaMobileNetworkVersion;
    }

    public String getRpaMobileNetworkVersion() {
        return rpaMobileNetworkVersion;
    }

    public String getStatus() {
        return status;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setAdsVersion(String adsVersion) {
        this.adsVersion = adsVersion;
    }

    public void setRdaMobileNetworkVersion(String rdaMobileNetworkVersion) {
        this.rdaMobileNetworkVersion = rdaMobileNetworkVersion;
    }

    public void setRpaMobileNetworkVersion(String rpaMobileNetworkVersion) {
        this.rpaMobileNetworkVersion = rpaMobileNetworkVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }
}
