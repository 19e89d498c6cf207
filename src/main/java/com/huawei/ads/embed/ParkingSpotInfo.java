/*
 * Mutable holder of a parking spot's id, description and last park-finish time. There is no
 * constructor, so the fields hold null or 0 until their setters run.
 */
package com.huawei.ads.embed;

/**
 * 泊车车位信息
 */
public class ParkingSpotInfo {

    private String mDesc;
    private long mLastParkFinishTime;
    private long mSpotId;

    public String getDesc() {
        return mDesc;
    }

    public long getLastParkFinishTime() {
        return mLastParkFinishTime;
    }

    public long getSpotId() {
        return mSpotId;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setLastParkFinishTime(long lastParkFinishTime) {
        mLastParkFinishTime = lastParkFinishTime;
    }

    public void setSpotId(long spotId) {
        mSpotId = spotId;
    }
}
