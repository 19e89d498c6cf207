/*
 * Mutable snapshot of six numeric codes (avpState, avpCommandCode, avpCoopDriveState,
 * avpMissionState, raState and vpdFsmAuthorized) that Gson fills by those keys. It also holds two
 * task flags, an FSM task id, an SsStateDto and a UAvpRealState, which have no SerializedName key
 * and have setters. equals and hashCode look at the six keyed codes alone, so comparing two
 * snapshots detects a change in those codes and in nothing else.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import java.util.Objects;

/**
 * avp message state data transfer object
 *
 **/
public class AvpMsgStateDto {
    @SerializedName("avpState")
    private int mAvpState;

    @SerializedName("avpCommandCode")
    private int mAvpCommandCode;

    /**
     * Boxed, unlike the other codes, so it stays null until a setter or the JSON supplies it.
     */
    @SerializedName("avpCoopDriveState")
    private Integer mAvpCoopDriveState;

    @SerializedName("avpMissionState")
    private int mAvpMissionState;

    @SerializedName("raState")
    private long mRaState;

    @SerializedName("vpdFsmAuthorized")
    private int mVpdFsmAuthorized;

    /**
     * Starts as Boolean.FALSE, while isEPDTaskRunning starts as null, so the two getters differ on
     * an unset value.
     */
    private Boolean isAdsTaskRunning = Boolean.FALSE;
    private Boolean isEPDTaskRunning;

    private String mFsmTaskId;
    private SsStateDto mSsStateDto;
    private UAvpRealState realState;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvpMsgStateDto that = (AvpMsgStateDto) o;
        // Only the six numeric codes take part; two objects that differ just in task flags, FSM
        // task id, SS state or real state compare equal.
        return mAvpState == that.mAvpState && this.mAvpCommandCode == that.mAvpCommandCode
            && Objects.equals(this.mAvpCoopDriveState, that.mAvpCoopDriveState)
            && this.mAvpMissionState == that.mAvpMissionState && this.mRaState == that.mRaState &&
                mVpdFsmAuthorized == that.mVpdFsmAuthorized;
    }

    public Boolean getAdsTaskRunning() {
        return isAdsTaskRunning;
    }

    public int getAvpCommandCode() {
        return mAvpCommandCode;
    }

    /**
     * Unboxes mAvpCoopDriveState, so it throws NullPointerException if the value was never set and
     * was absent from the JSON.
     */
    public int getAvpCoopDriveState() {
        return mAvpCoopDriveState;
    }

    public int getAvpMissionState() {
        return mAvpMissionState;
    }

    public int getAvpState() {
        return mAvpState;
    }

    public Boolean getEPDTaskRunning() {
        return isEPDTaskRunning;
    }

    public String getFsmTaskId() {
        return mFsmTaskId;
    }

    public long getRaState() {
        return mRaState;
    }

    public UAvpRealState getRealState() {
        return realState;
    }

    public SsStateDto getSsState() {
        return mSsStateDto;
    }

    public int getVpdFsmAuthorized() {
        return mVpdFsmAuthorized;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields equals compares, so equal snapshots hash the same.
        return Objects.hash(mAvpState, this.mAvpCommandCode, this.mAvpCoopDriveState, this.mAvpMissionState,
            this.mRaState, this.mVpdFsmAuthorized);
    }

    public void setAdsTaskRunning(Boolean adsTaskRunning) {
        isAdsTaskRunning = adsTaskRunning;
    }

    public void setAvpCommandCode(int avpCommandCode) {
        this.mAvpCommandCode = avpCommandCode;
    }

    /**
     * Autoboxes the int, so after this call getAvpCoopDriveState can no longer throw.
     */
    public void setAvpCoopDriveState(int avpCoopDriveState) {
        this.mAvpCoopDriveState = avpCoopDriveState;
    }

    public void setAvpMissionState(int avpMissionState) {
        this.mAvpMissionState = avpMissionState;
    }

    public void setAvpState(int avpState) {
        this.mAvpState = avpState;
    }

    public void setEPDTaskRunning(Boolean EPDTaskRunning) {
        isEPDTaskRunning = EPDTaskRunning;
    }

    public void setFsmTaskId(String fsmTaskId) {
        mFsmTaskId = fsmTaskId;
    }

    public void setRaState(long raState) {
        this.mRaState = raState;
    }

    public void setRealState(UAvpRealState realState) {
        this.realState = realState;
    }

    public void setSsState(SsStateDto ssState) {
        mSsStateDto = ssState;
    }

    public void setVpdFsmAuthorized(int mVpdFsmAuthorized) {
        this.mVpdFsmAuthorized = mVpdFsmAuthorized;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the FSM task id, SS state and EPD flag alongside the compared codes, but not the
        // ADS flag or the real state.
        return "AvpMsgStateDto{" + " avpState='" + mAvpState + "'" +
            ", avpCommandCode=" + mAvpCommandCode + ", avpCoopDriveState=" + mAvpCoopDriveState +
            ", avpMissionState=" + mAvpMissionState + ", raState=" + mRaState + ", vpdFsmAuthorized=" +
            this.mVpdFsmAuthorized + ", ssState=" + mSsStateDto + ", mFsmTaskId=" + mFsmTaskId +
            ", isEPDTaskRunning=" + isEPDTaskRunning + "}";
    }
}
