/*
 * Carries a vehicle's license plate record with its VIN and two time values, bound to JSON keys by
 * @SerializedName so the m-prefixed field names never reach the JSON. The times are boxed Long, so
 * an absent key stays null rather than zero, and a caller unboxing them must check for null first.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 车牌信息类
 */
public class VehicleLicensePlateInfo {
    @SerializedName("createTime")
    private Long mCreateTime;
    @SerializedName("licensePlateNo")
    private String mLicensePlateNo;
    @SerializedName("updateTime")
    private Long mUpdateTime;
    @SerializedName("vin")
    private String mVin;

    /**
     * 构造函数
     */
    public VehicleLicensePlateInfo() {

    }

    public Long getCreateTime() {
        return mCreateTime;
    }

    public String getLicensePlateNo() {
        return mLicensePlateNo;
    }

    public Long getUpdateTime() {
        return mUpdateTime;
    }

    public String getVin() {
        return mVin;
    }

    public void setCreateTime(Long createTime) {
        mCreateTime = createTime;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        mLicensePlateNo = licensePlateNo;
    }

    public void setUpdateTime(Long updateTime) {
        mUpdateTime = updateTime;
    }

    public void setVin(String vin) {
        mVin = vin;
    }
}
