/*
 * Mutable record of a parking slot report, with a string slot id, an in-slot flag, a source string
 * and a timestamp, filled by Gson from the slotId, isInSlotState, source and timestamp keys or
 * through its setters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * avp message parking space info data transfer object
 **/
public class AvpMsgSlotDto {
    @SerializedName("slotId")
    private String mSlotId;

    /**
     * Boxed, so getInSlotState returns null when the key was absent or never set, and unboxing
     * that null into a boolean throws NullPointerException.
     */
    @SerializedName("isInSlotState")
    private Boolean mIsInSlotState;

    @SerializedName("source")
    private String mSource;

    @SerializedName("timestamp")
    private long mTimestamp;

    public Boolean getInSlotState() {
        return mIsInSlotState;
    }

    public String getSlotId() {
        return mSlotId;
    }

    public String getSource() {
        return mSource;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setInSlotState(Boolean inSlotState) {
        mIsInSlotState = inSlotState;
    }

    public void setSlotId(String mSlotId) {
        this.mSlotId = mSlotId;
    }

    public void setSource(String mSource) {
        this.mSource = mSource;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    @Override
    public String toString() {
        return "AvpMsgSlotDto{" + "mSlotId=" + mSlotId + ", mIsInSlotState=" + mIsInSlotState + ", mSource="
            + mSource + ", mTimestamp=" + mTimestamp + "}";
    }
}
