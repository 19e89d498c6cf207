/*
 * Charging progress nested in a poll response: energy, fee, start time, remaining time, and the
 * appointed timestamp. Gson fills it from the annotated keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 详情用到
 *
 */
public class AvpChargePollInfoRes {
    @SerializedName(value = "electricity")
    private double mElectricity;
    @SerializedName(value = "fee")
    private double mFee;
    @SerializedName(value = "chargeStartTime")
    private String mChargeStartTime;
    /**
     * Integer, so an absent key leaves null instead of 0.
     */
    @SerializedName(value = "remainTime")
    private Integer mRemainTime;
    /**
     * Primitive long that stays 0 when the key is absent; toString does not print it.
     */
    @SerializedName(value = "appointedTimestamp")
    private long mAppointedTimestamp;

    public long getAppointedTimestamp() {
        return mAppointedTimestamp;
    }

    public String getChargeStartTime() {
        return mChargeStartTime;
    }

    public double getElectricity() {
        return mElectricity;
    }

    public double getFee() {
        return mFee;
    }

    public Integer getRemainTime() {
        return mRemainTime;
    }

    public void setAppointedTimestamp(long appointedTimestamp) {
        mAppointedTimestamp = appointedTimestamp;
    }

    /**
     * Writes the field mapped to chargeStartTime despite the shorter method name.
     */
    public void setChargeTime(String chargeTime) {
        mChargeStartTime = chargeTime;
    }

    public void setElectricity(double electricity) {
        mElectricity = electricity;
    }

    public void setFee(double fee) {
        mFee = fee;
    }

    public void setRemainTime(Integer remainTime) {
        mRemainTime = remainTime;
    }

    @Override
    public String toString() {
        return "AvpChargePollInfoRes{ "
                + " mElectricity=" + mElectricity
                + ", mFee=" + mFee
                + ", mChargeStartTime=" + mChargeStartTime
                + ", mRemainTime=" + mRemainTime + " }";
    }
}
