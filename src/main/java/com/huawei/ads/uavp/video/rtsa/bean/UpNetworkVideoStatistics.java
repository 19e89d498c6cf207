/*
 * Read-only snapshot of uplink video network statistics: average delay, total bytes and packets,
 * current and estimated send bitrate, and stream count. It mirrors DownNetworkVideoStatistics
 * without the network state and loss-rate fields, and it has no setters here.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class UpNetworkVideoStatistics
{
    private static final String TAG = "UpNetworkVideoStatistics";
    private int mAvgDelay;
    private int mCurSendBitrate;
    private int mEstimateBitrate;
    private int mStreamNum;
    /**
     * A long, so byte totals past the int range fit, as in the downlink class.
     */
    private long mTotalByte;
    private int mTotalPacketNum;

    public int getAvgDelay()
    {
        return mAvgDelay;
    }

    public int getCurSendBitrate()
    {
        return mCurSendBitrate;
    }

    public int getEstimateBitrate()
    {
        return mEstimateBitrate;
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
        // Prints fields in the order delay, bytes, packets, current bitrate, estimate, stream
        // count.
        builder.append( "UpNetworkVideoStatistics{mAvgDelay=" );
        builder.append( mAvgDelay );
        builder.append( ", mTotalByte=" );
        builder.append( mTotalByte );
        builder.append( ", mTotalPacketNum=" );
        builder.append( mTotalPacketNum );
        builder.append( ", mCurSendBitrate=" );
        builder.append( mCurSendBitrate );
        builder.append( ", mEstimateBitrate=" );
        builder.append( mEstimateBitrate );
        builder.append( ", mStreamNum=" );
        builder.append( mStreamNum );
        builder.append( '}' );
        return builder.toString();
    }
}
