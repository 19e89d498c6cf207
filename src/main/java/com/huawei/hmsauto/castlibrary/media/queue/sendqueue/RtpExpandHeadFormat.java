/*
 * Mutable holder for display and video state: display ID, rotation, navigation-bar visibility,
 * display mode and video width and height, each with a getter and a setter.
 */
package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

public class RtpExpandHeadFormat {
    /**
     * Every field is 0 or false until its setter runs. No setter checks its argument, so negative
     * sizes or rotations are stored as given.
     */
    private int mDefauleDisplayID = 0;

    private int mCurrRotaion = 0;

    private boolean isNavigationBarShowing = false;

    private int mDisplayMode = 0;

    private int mCurrVideoWidth = 0;

    private int mCurrVideoHeight = 0;

    public void setDefauleDisplayID(int mDefauleDisplayID) {
        this.mDefauleDisplayID = mDefauleDisplayID;
    }

    public int getDefauleDisplayID() {
        return mDefauleDisplayID;
    }

    public void setCurrRotaion(int mCurrRotaion) {
        this.mCurrRotaion = mCurrRotaion;
    }

    public int getCurrRotaion() {
        return mCurrRotaion;
    }

    public boolean getIsNavigationBarShowing() {
        return isNavigationBarShowing;
    }

    public void setIsNavigationBarShowing(boolean isShowing) {
        isNavigationBarShowing = isShowing;
    }

    public void setDisplayMode(int displayMode) {
        this.mDisplayMode = displayMode;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public void setCurrVideoWidth(int mCurrVideoWidth) {
        this.mCurrVideoWidth = mCurrVideoWidth;
    }

    public int getCurrVideoWidth() {
        return mCurrVideoWidth;
    }

    public void setCurrVideoHeight(int mCurrVideoHeight) {
        this.mCurrVideoHeight = mCurrVideoHeight;
    }

    public int getCurrVideoHeight() {
        return mCurrVideoHeight;
    }
}
