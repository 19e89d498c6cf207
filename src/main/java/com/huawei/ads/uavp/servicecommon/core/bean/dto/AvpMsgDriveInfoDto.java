/*
 * Carries a distance, gear and speed as immutable values that Gson maps by the distance, gear and
 * speed keys; all three are boxed, so any of them may be null when the constructor or the JSON
 * leaves it out.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * avp message drive info data transfer object
 *
 **/
public class AvpMsgDriveInfoDto {
    @SerializedName("distance")
    private final Double mDistance;
    @SerializedName("gear")
    private final String mGear;
    @SerializedName("speed")
    private final Double mSpeed;

    public AvpMsgDriveInfoDto(Double distance, String gear, Double speed) {
        mDistance = distance;
        mGear = gear;
        mSpeed = speed;
    }

    public Double getDistance() {
        return mDistance;
    }

    public String getGear() {
        return mGear;
    }

    public Double getSpeed() {
        return mSpeed;
    }
}
