/*
 * Holds one Lottie animation's asset folder, file name and playback flags as plain mutable fields,
 * filled in by LottieAniCreator and read by whatever plays the animation.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

/**
 * lottie动画参数类.
 */
public class LottieAniParam {
    private String assetsFolder;
    private String assetName;
    private boolean isAutoPlay;
    private boolean isLoop;
    private boolean isMirror;
    private boolean isVerticalMirror;
    /**
     * The constructor does not set isFront or isBack, so both start false until setFront or
     * setBack is called.
     */
    private boolean isFront;
    private boolean isBack;
    /**
     * Starting frame, set to 0 by the constructor; only setFrame changes it.
     */
    private int frame;

    // isAutoPlay defaults to true, isLoop to false
    public LottieAniParam(String folder, String filename) {
        assetsFolder = folder;
        assetName = filename;
        isAutoPlay = true;
        isLoop = false;
        isMirror = false;
        isVerticalMirror = false;
        // The mirror flags start false; LottieAniCreator's park builders recompute isMirror from
        // the asset name after construction.
        frame = 0;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void setAssetsFolder(String assetsFolder) {
        this.assetsFolder = assetsFolder;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public void setVerticalMirror(boolean mirror) {
        isVerticalMirror = mirror;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public int getFrame() {
        return this.frame;
    }

    public boolean isFront() {
        return isFront;
    }

    public void setFront(boolean front) {
        isFront = front;
    }

    public String getAssetsFolder() {
        return assetsFolder;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public boolean isVerticalMirror() {
        return isVerticalMirror;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public boolean isBack() {
        return isBack;
    }
}
