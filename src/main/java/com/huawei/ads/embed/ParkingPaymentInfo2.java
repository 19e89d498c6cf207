/*
 * Value object for parking payment state: registration, license plate, agreement flag and
 * agreement status are fixed at construction, plus an init flag that can change later. Equality
 * and hashing cover all five fields.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ParkingPaymentInfo2 {
    /**
     * 是否注册过
     */
    private boolean mIsRegistered;
    /**
     * 车牌号
     */
    private String mLicensePlate;
    /**
     * 是否同意协议
     */
    private boolean mIsAgreed;
    /**
     * 是否初始
     */
    private boolean mIsInit;
    /**
     * 同意协议状态
     */
    private int mAgreementStatus;
    /**
     * mIsInit is not a parameter and starts false; only setIsInit changes it.
     */
    public ParkingPaymentInfo2(boolean isRegistered, String licensePlate, boolean isAgreed, int orderAgreementStatus) {
        mIsRegistered = isRegistered;
        mLicensePlate = licensePlate;
        mIsAgreed = isAgreed;
        mAgreementStatus = orderAgreementStatus;
    }
    public boolean isRegistered() {
        return mIsRegistered;
    }
    public String getLicensePlate() {
        return mLicensePlate;
    }
    public boolean isAgreed() {
        return mIsAgreed;
    }
    public boolean isInit() {
        return mIsInit;
    }
    /**
     * equals and hashCode read this flag, so calling this changes the instance's hash and its
     * equality with otherwise identical instances.
     */
    public void setIsInit(boolean isInit) {
        mIsInit = isInit;
    }
    public int getAgreementStatus() {
        return mAgreementStatus;
    }
    @Override
    public boolean equals(Object paymentInfo) {
        if (this == paymentInfo) {
            return true;
        }
        if (paymentInfo == null || getClass() != paymentInfo.getClass()) {
            return false;
        }
        ParkingPaymentInfo2 that = (ParkingPaymentInfo2) paymentInfo;
        // License plates compare with Objects.equals, so two null plates count as equal.
        return mIsRegistered == that.mIsRegistered && mIsAgreed == that.mIsAgreed
            && mAgreementStatus == that.mAgreementStatus && mIsInit == that.mIsInit
            && Objects.equals(mLicensePlate, that.mLicensePlate);
    }
    @Override
    public int hashCode() {
        return Objects.hash(mIsRegistered, mLicensePlate, mIsAgreed, mIsInit, mAgreementStatus);
    }
    @NonNull
    @Override
    public String toString() {
        // Only the registration, plate and agreement flags are printed; the init flag and
        // agreement status are left out.
        return "ParkingPaymentSupportedInfo{"
            + "mIsRegistered=" + mIsRegistered
            + ", mLicensePlate='" + mLicensePlate + '\''
            + ", mIsAgreed=" + mIsAgreed + '}';
    }
}
