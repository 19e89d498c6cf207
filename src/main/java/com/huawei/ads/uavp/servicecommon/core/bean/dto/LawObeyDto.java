/*
 * Holds compliance limits in a ground and a non-ground variant for moving distance, path length
 * and accuracy. Each ByGround getter picks the ground or the plain field and, when that field is
 * null, falls back to one fixed default shared by both variants. So the no-arg constructor, or
 * JSON that omits a key, yields the fallbacks, while LawObeyDto(true) presets distinct values.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 法规遵循配置
 */
public class LawObeyDto {
    @SerializedName("maxMobileDistanceLimit")
    private Integer mMaxMobileDistanceLimit;

    @SerializedName("maxPathLimit")
    private Integer mMaxPathLimit;

    @SerializedName("maxMobileDistanceLimitGround")
    private Integer mMaxMobileDistanceLimitGround;

    @SerializedName("maxPathLimitGround")
    private Integer mMaxPathLimitGround;

    @SerializedName("accuracyLimit")
    private Integer mAccuracyLimit;

    @SerializedName("accuracyLimitGround")
    private Integer mAccuracyLimitGround;

    public LawObeyDto() {
    }

    /**
     * LawObeyDto
     *
     * @param flag whether to fill in the default limits
     */
    public LawObeyDto(boolean flag) {
        // With flag false every field stays null, as with the no-arg constructor. For example, new
        // LawObeyDto(true).getMaxMobileDistanceLimitByGround(true) returns 200, while a bare
        // LawObeyDto() returns the fallback 15 for the same call.
        if (flag) {
            mMaxMobileDistanceLimit = 15;
            mMaxPathLimit = 200;
            mMaxMobileDistanceLimitGround = 200;
            mMaxPathLimitGround = 200;
            mAccuracyLimit = 30;
            mAccuracyLimitGround = 20;
        }
    }

    /**
     * getAccuracyLimitByGround
     *
     * @param isGround isGround
     * @return int
     */
    public int getAccuracyLimitByGround(boolean isGround) {
        Integer ground = isGround ? mAccuracyLimitGround : mAccuracyLimit;
        // The fallback 50 is above both preset accuracy values, 30 and 20.
        return ground != null ? ground : 50;
    }

    /**
     * getMaxMobileDistanceLimitByGround
     *
     * @param isGround isGround
     * @return int
     */
    public int getMaxMobileDistanceLimitByGround(boolean isGround) {
        Integer ground = isGround ? mMaxMobileDistanceLimitGround : mMaxMobileDistanceLimit;
        return ground != null ? ground : 15;
    }

    /**
     * getMaxPathLimitByGround
     *
     * @param isGround isGround
     * @return int
     */
    public int getMaxPathLimitByGround(boolean isGround) {
        Integer ground = isGround ? mMaxPathLimitGround : mMaxPathLimit;
        // The fallback 200 equals both preset path values, so a null here gives the same answer as
        // LawObeyDto(true).
        return ground != null ? ground : 200;
    }

    @NonNull
    @Override
    public String toString() {
        return "LawObeyDto{" + "mMaxMobileDistanceLimit=" + mMaxMobileDistanceLimit + ", mMaxPathLimit="
                + mMaxPathLimit + ", mMaxMobileDistanceLimitGround=" + mMaxMobileDistanceLimitGround
                + ", mMaxPathLimitGround=" + mMaxPathLimitGround + ", mAccuracyLimit=" + mAccuracyLimit
                + ", mAccuracyLimitGround=" + mAccuracyLimitGround + '}';
    }
}
