/*
 * Carries a single audio volume value, exposed through a getter and toString, with no setter here.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class FrameAudioOption
{
    private int mVolume;

    public int getVolume()
    {
        return mVolume;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Output has the form FrameAudioOption{mVolume=N}.
        builder.append( "FrameAudioOption{mVolume=" );
        builder.append( mVolume );
        builder.append( '}' );
        return builder.toString();
    }
}
