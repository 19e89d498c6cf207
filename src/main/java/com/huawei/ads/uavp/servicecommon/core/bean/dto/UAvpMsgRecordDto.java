/*
 * Pairs an integer error code with a timestamp, both mapped by Gson. The error code is fixed at
 * construction because it has no setter, while setTimestamp can replace the timestamp later.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Message Event dto
 *
 */
public class UAvpMsgRecordDto {
    @SerializedName("errorCode")
    private int mErrorCode;
    @SerializedName("timestamp")
    private long mTimestamp;

    /**
     * Both values are taken as given, with no checks on range or unit.
     */
    public UAvpMsgRecordDto(int errorCode, long timestamp) {
        this.mErrorCode = errorCode;
        this.mTimestamp = timestamp;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }
}
