/*
 * Read-only snapshot of audio send statistics: round-trip time, packets sent and packet loss. It
 * has getters and a toString that lists them as RTT, sent, loss.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioSendStatisticsInfo
{
    private int mPktLoss;
    /**
     * Packet counter kept beside mPktLoss; this class has no setter for it.
     */
    private int mPktSent;
    private int mRTT;

    public int getPktLoss()
    {
        return mPktLoss;
    }

    public int getPktSent()
    {
        return mPktSent;
    }

    public int getRTT()
    {
        return mRTT;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "AudioSendStatisticsInfo{mRTT=" );
        builder.append( mRTT );
        builder.append( ", mPktSent=" );
        builder.append( mPktSent );
        builder.append( ", mPktLoss=" );
        builder.append( mPktLoss );
        builder.append( '}' );
        return builder.toString();
    }
}
