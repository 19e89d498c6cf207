/*
 * Read-only snapshot of audio receive statistics: round-trip time, loss, jitter, and received and
 * lost packet counts. All are ints with no setters here, plus a toString that lists them.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioRecvStatisticsInfo
{
    private int mJitter;
    private int mPktLoss;
    /**
     * A raw count kept separately from mPktLoss; toString prints both.
     */
    private int mPktLostCount;
    private int mPktReceived;
    private int mRTT;

    public int getJitter()
    {
        return mJitter;
    }

    public int getPktLoss()
    {
        return mPktLoss;
    }

    public int getPktLostCount()
    {
        return mPktLostCount;
    }

    public int getPktReceived()
    {
        return mPktReceived;
    }

    public int getRTT()
    {
        return mRTT;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Fields are printed in the order RTT, loss, jitter, received, lost count, which is not
        // their declaration order.
        builder.append( "AudioRecvStatisticsInfo{mRTT=" );
        builder.append( mRTT );
        builder.append( ", mPktLoss=" );
        builder.append( mPktLoss );
        builder.append( ", mJitter=" );
        builder.append( mJitter );
        builder.append( ", mPktReceived=" );
        builder.append( mPktReceived );
        builder.append( ", mPktLostCount=" );
        builder.append( mPktLostCount );
        builder.append( '}' );
        return builder.toString();
    }
}
