/*
 * Mutable holder for one service's state report: vehicle id, service code, version, status and app
 * version, each set and read through plain accessors with no checks.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 基础服务上报开关参数对象
 *
 */
public class PrivacyReportParam {
    /**
     * 车辆标识
     */
    private String mCVehicleId;

    /**
     * 服务编码
     */
    private String mServiceCode;

    /**
     * 服务版本
     */
    private Integer mServiceVersion;

    /**
     * 服务状态
     */
    private String mServiceStatus;

    /**
     * 应用版本
     */
    private String mAppVersion;

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getCVehicleId() {
        return mCVehicleId;
    }

    public String getServiceCode() {
        return mServiceCode;
    }

    public String getServiceStatus() {
        return mServiceStatus;
    }

    /**
     * Boxed, so the version is null until setServiceVersion is called, and callers must check it
     * before unboxing.
     */
    public Integer getServiceVersion() {
        return mServiceVersion;
    }

    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setCVehicleId(String cVehicleId) {
        mCVehicleId = cVehicleId;
    }

    public void setServiceCode(String serviceCode) {
        mServiceCode = serviceCode;
    }

    /**
     * Status is a free string; nothing here limits it to known values, and null is accepted.
     */
    public void setServiceStatus(String serviceStatus) {
        mServiceStatus = serviceStatus;
    }

    public void setServiceVersion(Integer serviceVersion) {
        mServiceVersion = serviceVersion;
    }
}
