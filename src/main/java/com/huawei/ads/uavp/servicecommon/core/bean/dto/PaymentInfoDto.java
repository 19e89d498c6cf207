/*
 * Receives a vehicle's payment status: registration, support and agreement flags, a show flag, the
 * licence plate and an agreement status code, all filled by Gson from the keys shown.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 支付信息Dto
 *
 */
public class PaymentInfoDto {
    /**
     * When their keys are missing, the primitive booleans read as false and agreementStatus reads
     * as 0.
     */
    @SerializedName("isRegistered")
    private boolean mIsRegistered;

    @SerializedName("isSupported")
    private boolean mIsSupported;

    @SerializedName("isAgreed")
    private boolean mIsAgreed;

    @SerializedName("showOrNot")
    private boolean mShowOrNot;

    @SerializedName("licensePlate")
    private String mLicensePlate;

    @SerializedName("agreementStatus")
    private int mAgreementStatus;

    public int getAgreementStatus() {
        return mAgreementStatus;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public boolean isAgreed() {
        return mIsAgreed;
    }

    public boolean isRegistered() {
        return mIsRegistered;
    }

    public boolean isSupported() {
        return mIsSupported;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the three status flags and agreementStatus, leaving out licensePlate and the
        // showOrNot flag.
        return "PaymentInfoDto{" + "mIsRegistered=" + mIsRegistered + ", mIsSupported=" + mIsSupported
            + ", mIsAgreed=" + mIsAgreed + ", mAgreementStatus=" + mAgreementStatus + '}';
    }
}
