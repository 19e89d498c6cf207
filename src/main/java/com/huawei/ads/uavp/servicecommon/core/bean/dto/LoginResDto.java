/*
 * Holds a login result read through Gson and open to setters: a remote error code, a transaction
 * id and a sent-to-vehicle flag. Two helpers test the code against fixed values.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * LoginResDto
 */
public class LoginResDto {
    /**
     * A primitive int, so it reads 0 when never set, and 0 matches neither 14 nor 15.
     */
    @SerializedName("remoteErrorCode")
    private int mRemoteErrorCode;

    @SerializedName("transId")
    private String mTransId;

    @SerializedName("sendVehicleRes")
    private boolean isSendVehicleRes;

    public int getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    public String getTransId() {
        return mTransId;
    }

    public boolean isRemoteNoPrivacy() {
        // Only code 15 makes this true.
        return mRemoteErrorCode == 15;
    }

    public boolean isRemoteTimeOut() {
        // Only code 14 makes this true; 14 and 15 are the only codes these helpers test for.
        return mRemoteErrorCode == 14;
    }

    public boolean isSendVehicle() {
        return isSendVehicleRes;
    }

    public void setRemoteErrorCode(int remoteErrorCode) {
        this.mRemoteErrorCode = remoteErrorCode;
    }

    public void setSendVehicleRes(boolean sendVehicleRes) {
        isSendVehicleRes = sendVehicleRes;
    }

    public void setTransId(String transId) {
        this.mTransId = transId;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoginResDto{"
                + "mRemoteErrorCode=" + mRemoteErrorCode
                + ", mTransId='" + mTransId + '\''
                + ", mSendVehicleRes=" + isSendVehicleRes
                + '}';
    }
}
