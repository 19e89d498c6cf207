/*
 * Holds one video stream's send-side statistics as read-only values, with getters and a
 * log-friendly toString. The class has no constructor or setter, so nothing inside it assigns the
 * fields, and callers only read them.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class VideoSendStatistics {
    private static final String VIDEO_SEND_STATISTICS_TAG = "VideoSendStatistics";
    /**
     * Kept and returned by getUserId, but not printed by toString.
     */
    private String mUserId;
    private int mEncodeType;
    private int mStreamType;
    private int mFrameRate;
    private int mIntraFrameOriginalBitrate;
    private int mMediaBitrate;
    private int mNetworkBitrate;
    private int mEstSendBitrate;
    private int mDivideFrameDelay;

    public int getDivideFrameDelay() {
        return mDivideFrameDelay;
    }

    public int getEncodeType() {
        return mEncodeType;
    }

    public int getEstSendBitrate() {
        return mEstSendBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getIntraFrameOriginalBitrate() {
        return mIntraFrameOriginalBitrate;
    }

    public int getMediaBitrate() {
        return mMediaBitrate;
    }

    public int getNetworkBitrate() {
        return mNetworkBitrate;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public String getUserId() {
        return mUserId;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the log text from stream type, frame rate, the bitrates, encode type and
        // divide-frame delay. mUserId is not part of it, so a logged line does not show which user
        // the stream belongs to.
        return "VideoSendStatistics{" + "mStreamType=" +
                mStreamType + ", mFrameRate=" + mFrameRate +
                ", mIntraFrameOriginalBitrate=" +
                mIntraFrameOriginalBitrate +
                ", mMediaBitrate=" + mMediaBitrate +
                ", mNetworkBitrate=" + mNetworkBitrate +
                ", mEstSendBitrate=" + mEstSendBitrate +
                ", mEncodeType=" + mEncodeType +
                ", mDivideFrameDelay=" + mDivideFrameDelay + '}';
    }
}
