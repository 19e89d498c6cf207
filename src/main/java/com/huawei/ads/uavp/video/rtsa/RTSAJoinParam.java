/*
 * Holds the settings a join call reads: app id, token, room and user ids, expiry, scenario,
 * forwarding and command-message flags, tracking tag and audio policy. Each field starts with a
 * default and has a plain getter and setter. Only setAppId reshapes its input: it replaces a null
 * or empty value with a random id and cuts the result to 129 characters. The string setters marked
 * @NonNull store what they get without checking it.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import java.util.UUID;

final class RTSAJoinParam
{
    /**
     * Default used until setAppId is called; any call to setAppId replaces it, since even empty
     * input produces a generated id.
     */
    private String mAppId = "hw_avp";
    private String mToken = "";
    private String mRoomId = "";
    private String mUserId = "";
    private long mExpiredDate = 0L;
    private int mScenario = 0;
    private boolean mEnableFrameForwarding = false;
    private boolean mEnableCommandMsg = true;
    private String mEventTrackingTag = "";
    private int mAudioPolicy = 0;

    public String getAppId()
    {
        return mAppId;
    }

    public int getAudioPolicy()
    {
        return mAudioPolicy;
    }

    public String getEventTrackingTag()
    {
        return mEventTrackingTag;
    }

    public long getExpiredDate()
    {
        return mExpiredDate;
    }

    public String getRoomId()
    {
        return mRoomId;
    }

    public int getScenario()
    {
        return mScenario;
    }

    public String getToken()
    {
        return mToken;
    }

    public String getUserId()
    {
        return mUserId;
    }

    public boolean isEnableCommandMsg()
    {
        return mEnableCommandMsg;
    }

    public boolean isEnableFrameForwarding()
    {
        return mEnableFrameForwarding;
    }

    public void setAppId( String appId )
    {
        if ( appId != null && !appId.isEmpty() )
        {
            mAppId = appId;
        }
        else
        {
            // A random UUID with its four hyphens removed leaves 32 hex characters, well under the
            // cap below.
            mAppId = UUID.randomUUID().toString().replace( "-", "" );
        }

        appId = mAppId;
        // Keeps at most the first 129 characters: a 200-character id becomes its first 129, while
        // a 32-character generated id passes unchanged.
        mAppId = appId.substring( 0, Math.min( appId.length(), 129 ) );
    }

    public void setAudioPolicy( int audioPolicy )
    {
        mAudioPolicy = audioPolicy;
    }

    public void setEnableCommandMsg( boolean enableCommandMsg )
    {
        mEnableCommandMsg = enableCommandMsg;
    }

    public void setEnableFrameForwarding( boolean enableFrameForwarding )
    {
        mEnableFrameForwarding = enableFrameForwarding;
    }

    public void setEventTrackingTag( @NonNull String eventTrackingTag )
    {
        mEventTrackingTag = eventTrackingTag;
    }

    public void setExpiredDate( long expiredDate )
    {
        mExpiredDate = expiredDate;
    }

    public void setRoomId( @NonNull String roomId )
    {
        mRoomId = roomId;
    }

    public void setScenario( int scenario )
    {
        mScenario = scenario;
    }

    public void setToken( @NonNull String token )
    {
        mToken = token;
    }

    public void setUserId( @NonNull String userId )
    {
        mUserId = userId;
    }
}
