/*
 * Holds per-user state: a user id normalized by checkId at construction, plus a room id, a
 * streaming flag and a DecodeTextureView, each set and read through plain accessors.
 */
package com.huawei.ads.sdk.epa.data.rtc;

import com.huawei.ads.sdk.epa.constant.Constant.RTSAConstant;
import com.huawei.ads.sdk.epa.view.DecodeTextureView;

import java.util.UUID;

public class RTSAUser {

    private boolean mIsStreaming;

    private String mRoomId;

    private String mUserId;

    public RTSAUser(String userId) {
        this.mUserId = checkId(userId);
    }

    public DecodeTextureView decodeAbleTextureView;

    /**
     * A null or empty id is replaced by a random UUID with its dashes removed, which is 32 hex
     * characters. An id longer than RTSA_MAX_USER_ID_LEN is cut to its first 64 characters, so a
     * 70-character id becomes 64.
     */
    private static String checkId(String userId) {
        if (userId == null || userId.isEmpty()) {
            userId = UUID.randomUUID()
                    .toString()
                    .replace("-", "");
        }
        if (userId.length() > RTSAConstant.RTSA_MAX_USER_ID_LEN) {
            userId = userId.substring(0, 64);
        }
        return userId;
    }

    public DecodeTextureView getDecodeAbleTextureView() {
        return decodeAbleTextureView;
    }

    public String getmRoomId() {
        return mRoomId;
    }

    public String getmUserId() {
        return mUserId;
    }

    public boolean ismIsStreaming() {
        return mIsStreaming;
    }

    public void setDecodeAbleTextureView(DecodeTextureView decodeableTextureView) {
        this.decodeAbleTextureView = decodeableTextureView;
    }

    public void setmIsStreaming(boolean isStreaming) {
        this.mIsStreaming = isStreaming;
    }

    public void setmRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    /**
     * Stores the value as given; unlike the constructor, it does not pass it through checkId.
     */
    public void setmUserId(String userId) {
        this.mUserId = userId;
    }

}
