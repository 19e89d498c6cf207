/*
 * Read-only statistic record for one session, filled by Gson. It holds state, total distance and
 * time, park-in and park-out times, layer validity, finish status, downgrade reason and a list of
 * guide match results. Every numeric field is a boxed Integer, so a key missing from the JSON
 * stays null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务端Statistic Event dto
 *
 */
public class UAvpMsgStatisticDto {

    @SerializedName("sessionId")
    private String mSessionId;
    /**
     * Boxed like the other numeric fields, so callers must check for null before unboxing;
     * unboxing a null throws NullPointerException.
     */
    @SerializedName("avpState")
    private Integer mAvpState;
    @SerializedName("totalDistance")
    private Integer mTotalDistance;
    @SerializedName("totalTime")
    private Integer mTotalTime;
    @SerializedName("parkInTime")
    private Integer mParkInTime;
    @SerializedName("parkOutTime")
    private Integer mParkOutTime;
    /**
     * Kept as an Integer code, not a boolean, so a missing value (null) stays distinct from any
     * code sent.
     */
    @SerializedName("isLayerValid")
    private Integer mIsLayerValid;
    @SerializedName("vpdFinishStatus")
    private Integer mVpdFinishStatus;
    @SerializedName("downgradeReason")
    private Integer mDowngradeReason;
    /**
     * Null when the JSON has no guideMatchResults key; getGuideMatchResults returns this list
     * itself.
     */
    @SerializedName("guideMatchResults")
    private List<GuideMatchResultDto> mGuideMatchResults;

    public Integer getAvpState() {
        return mAvpState;
    }

    public Integer getDowngradeReason() {
        return mDowngradeReason;
    }

    public List<GuideMatchResultDto> getGuideMatchResults() {
        return mGuideMatchResults;
    }

    public Integer getIsLayerValid() {
        return mIsLayerValid;
    }

    public Integer getParkInTime() {
        return mParkInTime;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public Integer getTotalDistance() {
        return mTotalDistance;
    }

    public Integer getTotalTime() {
        return mTotalTime;
    }

    public Integer getVpdFinishStatus() {
        return mVpdFinishStatus;
    }

}
