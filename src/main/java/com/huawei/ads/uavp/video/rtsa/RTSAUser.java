/*
 * Tracks one participant's id, the camera in use, the room joined and whether it is streaming. Ids
 * pass through checkId both on construction and in setUserId, so a stored id is never null or
 * empty and never longer than 64 characters. The camera starts as Camera.NONE.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.uavpbase.enums.Camera;

import java.util.UUID;

public final class RTSAUser
{
    private static final String TAG = "RTSAUser";
    private Camera mCamera;
    private boolean mIsStreaming;
    private String mRoomId;
    private String mUserId;

    public RTSAUser( String userId )
    {
        mCamera = Camera.NONE;
        mUserId = checkId( userId );
    }

    // Falls back to a random id when empty and caps overly long ids
    private static String checkId( String id )
    {
        String result = id;

        // A null id is treated like an empty one, so it too gets a generated 32-character id.
        if ( result == null || result.isEmpty() )
        {
            result = UUID.randomUUID().toString().replace( "-", "" );
        }

        if ( result.length() > 64 )
        {
            // For example, a 100-character id keeps its first 64 characters.
            result = result.substring( 0, 64 );
        }

        return result;
    }

    public Camera getCamera()
    {
        return mCamera;
    }

    public String getRoomId()
    {
        return mRoomId;
    }

    public String getUserId()
    {
        return mUserId;
    }

    /**
     * Membership is derived from mRoomId alone: setting it to null or "" makes this return false.
     */
    public boolean isInRoom()
    {
        String roomId = mRoomId;
        boolean inRoom;

        if ( roomId != null && !roomId.isEmpty() )
        {
            inRoom = true;
        }
        else
        {
            inRoom = false;
        }

        return inRoom;
    }

    public boolean isStreaming()
    {
        return mIsStreaming;
    }

    public void setCamera( Camera camera, String methodName )
    {
        // Logs the new camera with the caller's name before storing it.
        LogUtil2.info( "RTSAUser", " === getCamera() ===  ", camera, " methodName : ", methodName );
        mCamera = camera;
    }

    public void setRoomId( String roomId )
    {
        mRoomId = roomId;
    }

    public void setStreaming( boolean streaming )
    {
        mIsStreaming = streaming;
    }

    public void setUserId( String userId )
    {
        mUserId = checkId( userId );
    }
}
