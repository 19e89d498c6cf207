/*
 * Holds a reminder's type string, a numeric id and a level, compared by all three fields in equals
 * and hashCode.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * avp message vehicle take over reminder data transfer object
 *
 **/
public class AvpMsgTorDto {
    @SerializedName("type")
    private String mType;
    /**
     * Gson reads and writes this id under the pncRemindMsg key, not under a torId key.
     */
    @SerializedName("pncRemindMsg")
    private int mTorId;
    @SerializedName("msgLevel")
    private int mLevel;

    public AvpMsgTorDto(String type, int torId, int level) {
        mType = type;
        mTorId = torId;
        mLevel = level;
    }

    /**
     * Leaves the type null and the level 0, so equals treats it as different from a three-argument
     * instance with the same id but a non-null type or a nonzero level.
     */
    public AvpMsgTorDto(int torId) {
        mTorId = torId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvpMsgTorDto that = (AvpMsgTorDto) o;
        return mTorId == that.mTorId && mLevel == that.mLevel && Objects.equals(mType, that.mType);
    }

    public int getLevel() {
        return mLevel;
    }

    public int getTorId() {
        return mTorId;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mTorId, mLevel);
    }

    @Override
    public String toString() {
        return "AvpMsgTorDto{" + "mType='" + mType + "'" + ", mTorId=" +
            mTorId + ", mLevel=" + mLevel + "}";
    }
}
