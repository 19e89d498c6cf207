/*
 * Read-only city list that Gson fills from cityCodeList and index, with no setters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CityList dto
 *
 */
public class UAvpCityListDto {
    @SerializedName("cityCodeList")
    private List<UAvpCityItemDto> mCityCodeList;
    @SerializedName("index")
    private int mIndex;

    /**
     * Returns the deserialized list itself, which is null when the JSON has no cityCodeList key.
     */
    public List<UAvpCityItemDto> getCityCodeListVo() {
        return mCityCodeList;
    }

    /**
     * Returns 0 when the index key is absent, the same value as an explicit 0.
     */
    public int getIndex() {
        return mIndex;
    }

    @Override
    public String toString() {
        return "UAvpCityListDto{" +
                "mCityCodeList=" + mCityCodeList +
                ", mIndex=" + mIndex +
                '}';
    }
}
