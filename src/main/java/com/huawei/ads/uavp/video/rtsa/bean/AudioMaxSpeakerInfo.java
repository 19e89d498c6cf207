/*
 * Carries up to 16 speaker entries in a fixed array, plus a separate count mSize.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class AudioMaxSpeakerInfo
{
    private int mSize;
    /**
     * The array length stays 16 whatever mSize holds; unfilled slots remain null and toString
     * prints them as null.
     */
    private final AudioMaxSpeaker[] mSpeakers = new AudioMaxSpeaker[16];

    public int getSize()
    {
        return mSize;
    }

    public AudioMaxSpeaker[] getSpeakers()
    {
        // Returns the array itself, so callers writing into it change this object.
        return mSpeakers;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "AudioMaxSpeakerInfo{mSpeakers=" );
        builder.append( Arrays.toString( mSpeakers ) );
        builder.append( ", mSize=" );
        builder.append( mSize );
        builder.append( '}' );
        return builder.toString();
    }
}
