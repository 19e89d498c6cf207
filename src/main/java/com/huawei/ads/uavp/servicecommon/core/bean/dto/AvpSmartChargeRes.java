/*
 * Holds one parking lot's charging summary: a code, a name and a list of AvpChargeStationRes
 * entries, each bound to its JSON key through Gson's SerializedName. Every field has a plain
 * getter and setter with no checks.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AvpSmartChargeRes
 */
public class AvpSmartChargeRes {
    @SerializedName("parkCode")
    private String mParkCode;

    @SerializedName("parkName")
    private String mParkName;

    @SerializedName("stationList")
    private List<AvpChargeStationRes> mStationList;

    public String getParkCode() {
        return mParkCode;
    }

    public String getParkName() {
        return mParkName;
    }

    public List<AvpChargeStationRes> getStationList() {
        return mStationList;
    }

    public void setParkCode(String parkCode) {
        mParkCode = parkCode;
    }

    public void setParkName(String parkName) {
        mParkName = parkName;
    }

    /**
     * The given list is stored as is, so later changes to it show through getStationList.
     */
    public void setStationList(List<AvpChargeStationRes> stationList) {
        mStationList = stationList;
    }

    @Override
    public String toString() {
        // The station list is printed with the list's own toString, which shows each
        // AvpChargeStationRes through its toString.
        return "AvpSmartChargeRes{" + "mParkCode='" + mParkCode + '\'' + ", mParkName='" + mParkName + '\''
                + ", mStationList=" + mStationList + '}';
    }
}
