/*
 * Wraps an instruction string with a Gson JsonElement payload and a timestamp, leaving the payload
 * as a raw JsonElement for callers to convert further.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * avp message message data transfer object
 **/
public class AvpMsgDto {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private JsonElement mPayload;

    @SerializedName("timestamp")
    private long mTimeStamp;

    /**
     * Leaves the payload null and the timestamp 0, which the getters and toString then report.
     */
    public AvpMsgDto(String instruction) {
        mInstruction = instruction;
    }

    public AvpMsgDto(String instruction, JsonElement payload, long timeStamp) {
        mInstruction = instruction;
        mPayload = payload;
        mTimeStamp = timeStamp;
    }

    public String getInstruction() {
        return mInstruction;
    }

    public JsonElement getPayload() {
        return mPayload;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    @Override
    public String toString() {
        return "AvpMsgDto{" +
                "mInstruction='" + mInstruction + "'" + ", mPayload=" +
                mPayload + ", mTimeStamp=" + mTimeStamp + "}";
    }
}
