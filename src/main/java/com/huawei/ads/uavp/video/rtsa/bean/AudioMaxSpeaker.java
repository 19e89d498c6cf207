/*
 * Read-only pair of a user id and its volume, exposed through getters, with no setters in this
 * class.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioMaxSpeaker
{
    private String mUserId;
    private int mVolume;

    public String getUserId()
    {
        return mUserId;
    }

    public int getVolume()
    {
        return mVolume;
    }

    @NonNull
    public String toString()
    {
        // The text shows only mVolume; mUserId is not included.
        StringBuilder builder = new StringBuilder();
        builder.append( "AudioMaxSpeaker{mVolume=" );
        builder.append( mVolume );
        builder.append( '}' );
        return builder.toString();
    }
}
