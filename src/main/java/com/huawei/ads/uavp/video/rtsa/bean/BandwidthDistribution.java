/*
 * Holds three StreamInfo slots and can overwrite the first two with fixed stream types and
 * bitrates.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class BandwidthDistribution
{
    private final StreamInfo[] mStreamInfo = new StreamInfo[3];

    public StreamInfo[] getStreamInfo()
    {
        return mStreamInfo;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "BandwidthDistribution{mStreamInfo=" );
        builder.append( Arrays.toString( mStreamInfo ) );
        builder.append( '}' );
        return builder.toString();
    }

    public void update()
    {
        // Requires slots 0 and 1 to already hold StreamInfo objects, since the array starts with
        // nulls; slot 2 is left as it is.
        mStreamInfo[0].setStreamType( 1 );
        mStreamInfo[0].setBitrate( 3900L );
        mStreamInfo[1].setStreamType( 2 );
        mStreamInfo[1].setBitrate( 100L );
    }
}
