/*
 * Read-only receive statistics for one user's video stream: stream type, frame rate, media,
 * network and estimated receive bitrates, frozen time, dropped delta frames, intra-frame original
 * bitrate, frame build delay and jitter. VideoRecvStatisticsInfo holds up to three of these.
 * Values are only read through getters and toString, as this class has no setters.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class VideoRecvStatistics
{
    private static final String TAG = "VideoRecvStatistics";
    private int mBuildFrameDelay;
    private int mDropDeltaFrameNum;
    private int mEstRecvBitrate;
    private int mFrameRate;
    private int mIntraFrameOriginalBitrate;
    private int mJitter;
    private int mMediaBitrate;
    private int mNetworkBitrate;
    private int mStreamType;
    private int mTotalFrozenTime;
    /**
     * The only non-numeric field and the only one that can be null; toString prints it in quotes,
     * so a missing id shows as 'null'.
     */
    private String mUserId;

    public int getBuildFrameDelay()
    {
        return mBuildFrameDelay;
    }

    public int getDropDeltaFrameNum()
    {
        return mDropDeltaFrameNum;
    }

    public int getEstRecvBitrate()
    {
        return mEstRecvBitrate;
    }

    public int getFrameRate()
    {
        return mFrameRate;
    }

    public int getIntraFrameOriginalBitrate()
    {
        return mIntraFrameOriginalBitrate;
    }

    public int getJitter()
    {
        return mJitter;
    }

    public int getMediaBitrate()
    {
        return mMediaBitrate;
    }

    public int getNetworkBitrate()
    {
        return mNetworkBitrate;
    }

    public int getStreamType()
    {
        return mStreamType;
    }

    public int getTotalFrozenTime()
    {
        return mTotalFrozenTime;
    }

    public String getUserId()
    {
        return mUserId;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Starts with the user id and stream type, then rates, frozen time, dropped frames,
        // intra-frame bitrate, build delay and jitter.
        builder.append( "VideoRecvStatistics{mUserId='" );
        builder.append( mUserId );
        builder.append( '\'' );
        builder.append( ", mStreamType=" );
        builder.append( mStreamType );
        builder.append( ", mFrameRate=" );
        builder.append( mFrameRate );
        builder.append( ", mMediaBitrate=" );
        builder.append( mMediaBitrate );
        builder.append( ", mNetworkBitrate=" );
        builder.append( mNetworkBitrate );
        builder.append( ", mEstRecvBitrate=" );
        builder.append( mEstRecvBitrate );
        builder.append( ", mTotalFrozenTime=" );
        builder.append( mTotalFrozenTime );
        builder.append( ", mDropDeltaFrameNum=" );
        builder.append( mDropDeltaFrameNum );
        builder.append( ", mIntraFrameOriginalBitrate=" );
        builder.append( mIntraFrameOriginalBitrate );
        builder.append( ", mBuildFrameDelay=" );
        builder.append( mBuildFrameDelay );
        builder.append( ", mJitter=" );
        builder.append( mJitter );
        builder.append( '}' );
        return builder.toString();
    }
}
