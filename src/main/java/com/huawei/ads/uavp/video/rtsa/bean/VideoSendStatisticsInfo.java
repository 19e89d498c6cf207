/*
 * Groups the send statistics of up to three streams in a fixed array, next to a stream count, and
 * prints both for logging.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class VideoSendStatisticsInfo {
    private final VideoSendStatistics[] mSendStatistics = new
            VideoSendStatistics[3];
    private int mStreamNum;
    /**
     * Returns the array itself, not a copy, so writes into it change this object; slots start as
     * null.
     */
    public VideoSendStatistics[] getSendStatistics() {
        return mSendStatistics;
    }

    public int getStreamNum() {
        return mStreamNum;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoSendStatisticsInfo{" + "mSendStatics=" +
                Arrays.toString(mSendStatistics) + ", mStreamNum=" +
                mStreamNum + '}';
    }
}
