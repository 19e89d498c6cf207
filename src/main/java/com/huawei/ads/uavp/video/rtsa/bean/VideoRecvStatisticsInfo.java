/*
 * Groups up to three VideoRecvStatistics entries in a fixed array, alongside a separate stream
 * count.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class VideoRecvStatisticsInfo
{
    /**
     * Length stays 3; empty slots are null, and toString prints them as null.
     */
    private final VideoRecvStatistics[] mRecvStatistics = new VideoRecvStatistics[3];
    private int mStreamNum;

    public VideoRecvStatistics[] getRecvStatistics()
    {
        // Returns the array itself, so writes by callers change this object.
        return mRecvStatistics;
    }

    public int getStreamNum()
    {
        return mStreamNum;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "VideoRecvStatisticsInfo{mRecvStatics=" );
        builder.append( Arrays.toString( mRecvStatistics ) );
        builder.append( ", mStreamNum=" );
        builder.append( mStreamNum );
        builder.append( '}' );
        return builder.toString();
    }
}
