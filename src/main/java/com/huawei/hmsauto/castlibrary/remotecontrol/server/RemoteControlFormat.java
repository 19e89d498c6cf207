/*
 * A mutable holder for display and video-stream parameters: a virtual display name and id,
 * rotation, dpi, screen and video sizes, and a display mode. Each field has a getter and a setter
 * that store the value exactly as given, with no range checks and no checks between fields.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.server;

/**
 * RemoteControlFormat
 *
 */
public class RemoteControlFormat {
    /**
     * Starts as an empty string, so the getter returns non-null until a caller passes null to the
     * setter.
     */
    private String mVirtualDisplayName = "";

    /**
     * The default of -1 stays until setVirtualDisplayId is called.
     */
    private int mVirtualDisplayId = -1;

    private int mRotation = 0;

    private int mDpi = 0;

    private int mScreenWidth = 0;

    private int mScreenHeight = 0;

    private int mVideoWidth = 0;

    private int mVideoHeight = 0;

    private int mDisplayMode = 0;


    public int getDisplayMode() {
        return mDisplayMode;
    }

    public int getDpi() {
        return mDpi;
    }

    public int getRotation() {
        return mRotation;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVirtualDisplayId() {
        return mVirtualDisplayId;
    }

    public String getVirtualDisplayName() {
        return mVirtualDisplayName;
    }


    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
    }


    public void setDpi(int dpi) {
        mDpi = dpi;
    }


    /**
     * Writes the field read by getRotation; any int is accepted.
     */
    public void setRotaion(int rotation) {
        mRotation = rotation;
    }


    public void setScreenHeight(int height) {
        mScreenHeight = height;
    }


    public void setScreenWidth(int width) {
        mScreenWidth = width;
    }


    public void setVideoHeight(int height) {
        mVideoHeight = height;
    }


    public void setVideoWidth(int width) {
        mVideoWidth = width;
    }


    public void setVirtualDisplayId(int id) {
        mVirtualDisplayId = id;
    }

    public void setVirtualDisplayName(String name) {
        mVirtualDisplayName = name;
    }

}
