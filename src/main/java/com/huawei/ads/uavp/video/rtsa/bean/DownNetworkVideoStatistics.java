/*
 * Read-only snapshot of downlink video network statistics: network state, short- and long-term
 * loss rates, average delay, current and estimated receive bitrate, total bytes and packets, and
 * stream count. Values are only read through getters and toString, because this class has no
 * setters.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class DownNetworkVideoStatistics
{
    private static final String DOWN_NETWORK_VIDEO_STATISTICS_TAG = "DownNetworkVideoStatistics";
    private int mAvgDelay;
    private int mCurRecvBitrate;
    private int mEstimateBitrate;
    private int mLongTermLossRate;
    private int mLostRate;
    private int mNetState;
    private int mStreamNum;
    /**
     * Held as a long, unlike the other counters, so byte totals past the int range fit.
     */
    private long mTotalByte;
    private int mTotalPacketNum;

    public int getAvgDelay()
    {
        return mAvgDelay;
    }

    public int getCurRecvBitrate()
    {
        return mCurRecvBitrate;
    }

    public int getEstimateBitrate()
    {
        return mEstimateBitrate;
    }

    public int getLongTermLossRate()
    {
        return mLongTermLossRate;
    }

    public int getLostRate()
    {
        return mLostRate;
    }

    public int getNetState()
    {
        return mNetState;
    }

    public int getStreamNum()
    {
        return mStreamNum;
    }

    public long getTotalByte()
    {
        return mTotalByte;
    }

    public int getTotalPacketNum()
    {
        return mTotalPacketNum;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Prints state and loss figures first, then delay, bitrates, totals, estimate and stream
        // count, an order that differs from the field declarations.
        builder.append( "DownNetworkVideoStatistics{mNetState=" );
        builder.append( mNetState );
        builder.append( ", mLostRate=" );
        builder.append( mLostRate );
        builder.append( ", mLongTermLossRate=" );
        builder.append( mLongTermLossRate );
        builder.append( ", mAvgDelay=" );
        builder.append( mAvgDelay );
        builder.append( ", mCurRecvBitrate=" );
        builder.append( mCurRecvBitrate );
        builder.append( ", mTotalByte=" );
        builder.append( mTotalByte );
        builder.append( ", mTotalPacketNum=" );
        builder.append( mTotalPacketNum );
        builder.append( ", mEstimateBitrate=" );
        builder.append( mEstimateBitrate );
        builder.append( ", mStreamNum=" );
        builder.append( mStreamNum );
        builder.append( '}' );
        return builder.toString();
    }
}
