/*
 * Read-only record of a city and how often it has been used, filled from the JSON keys in its
 * SerializedName annotations; it has no setters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * CityUsingDto
 */
public class CityUsingDto {
    @SerializedName("cityName")
    private String mCityName;

    @SerializedName("cityCode")
    private String mCityCode;

    @SerializedName("location")
    private String mLocation;

    /**
     * Filled from the key useCount; as a primitive long it stays 0 unless that key sets it.
     */
    @SerializedName("useCount")
    private long mUseCnt;

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getLocation() {
        return mLocation;
    }

    public long getUseCnt() {
        return mUseCnt;
    }
}
