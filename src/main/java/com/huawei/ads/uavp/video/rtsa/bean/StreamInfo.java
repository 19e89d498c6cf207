/*
 * Mutable stream type and bitrate pair; BandwidthDistribution keeps three of these, and its update
 * method writes type and bitrate into the first two.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class StreamInfo
{
    /**
     * Held as a long; update stores bitrates such as 3900 and 100 here.
     */
    private long mBitrate;
    private int mStreamType;

    public long getBitrate()
    {
        return mBitrate;
    }

    public int getStreamType()
    {
        return mStreamType;
    }

    public void setBitrate( long bitrate )
    {
        mBitrate = bitrate;
    }

    public void setStreamType( int streamType )
    {
        mStreamType = streamType;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "StreamInfo{mStreamType=" );
        builder.append( mStreamType );
        builder.append( ", mBitrate=" );
        builder.append( mBitrate );
        builder.append( '}' );
        return builder.toString();
    }
}
