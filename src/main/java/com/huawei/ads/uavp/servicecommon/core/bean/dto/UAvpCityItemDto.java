/*
 * Read-only city entry that Gson fills from the JSON keys cityCode, zhName and enName. There are
 * no setters or constructor arguments, so its values come only from deserialization.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * CityItem dto
 *
 */
public class UAvpCityItemDto {
    @SerializedName("cityCode")
    private String mCityCode;
    @SerializedName("zhName")
    private String mZhName;
    @SerializedName("enName")
    private String mEnName;

    public String getCityCode() {
        return mCityCode;
    }

    public String getEnName() {
        return mEnName;
    }

    public String getZhName() {
        return mZhName;
    }

    /**
     * Shows all three fields; a key missing from the JSON appears as null.
     */
    @Override
    public String toString() {
        return "UAvpCityItemDto{" +
                "mCityCode='" + mCityCode + '\'' +
                ", mZhName='" + mZhName + '\'' +
                ", mEnName='" + mEnName + '\'' +
                '}';
    }
}
