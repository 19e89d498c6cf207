/*
 * Immutable Gson-mapped holder for a token reply with a signature, app id, time value, room id and
 * user id, each set once by the constructor and read through getters.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import com.google.gson.annotations.SerializedName;

public final class RTSATokenResponse {
    @SerializedName("signature")
    private final String mSignature;
    @SerializedName("appId")
    private final String mAppId;
    /**
     * Filled from the JSON key "cTime", so renaming the field keeps the mapping but changing the
     * annotation breaks it.
     */
    @SerializedName("cTime")
    private final long mExpireTime;
    @SerializedName("roomId")
    private final String mRoomId;
    @SerializedName("userId")
    private final String mUserId;

    public RTSATokenResponse(String signature, String appId, long expireTime, String roomId, String userId) {
        this.mSignature = signature;
        this.mAppId = appId;
        this.mExpireTime = expireTime;
        this.mRoomId = roomId;
        this.mUserId = userId;
    }

    public String getAppId() {
        return this.mAppId;
    }

    public long getExpireTime() {
        return this.mExpireTime;
    }

    public String getRoomId() {
        return this.mRoomId;
    }

    public String getSignature() {
        return this.mSignature;
    }

    public String getUserId() {
        return this.mUserId;
    }
}
