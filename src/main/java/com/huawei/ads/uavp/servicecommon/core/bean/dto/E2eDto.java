/*
 * Reads the result of an end-to-end request through Gson: two error codes, a sent-to-vehicle flag
 * and a transaction id. There are no setters, and the getters turn a missing e2e error code into
 * -1 or a false sent flag.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * E2eDto
 */
public class E2eDto {
    @SerializedName("e2eResErrorCode")
    private Integer mE2eResErrorCode;

    @SerializedName("sendVehicleRes")
    private boolean mIsSendVehicle;

    @SerializedName("remoteErrorCode")
    private Integer mRemoteErrorCode;

    @SerializedName("transId")
    private String mTransId;

    public int getE2eResErrorCode() {
        // Null becomes -1; a code that is present, including 0, is returned unchanged.
        return mE2eResErrorCode != null ? mE2eResErrorCode : -1;
    }

    public Integer getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    public String getTransId() {
        return mTransId;
    }

    public boolean isSendVehicle() {
        // True only when the flag is set and an e2e error code is present, whatever its value; a
        // true flag with no code reads false.
        return mIsSendVehicle && mE2eResErrorCode != null;
    }

    @Override
    public String toString() {
        return "E2eDto{" + "mE2eResErrorCode=" + mE2eResErrorCode + ", mIsSendVehicle=" + mIsSendVehicle
                + ", mRemoteErrorCode=" + mRemoteErrorCode + ", mTransId='" + mTransId + '\'' + '}';
    }
}
