/*
 * Mutable photo options read by HHCameraActivity; setters store values as given and no field is
 * checked here.
 */
package com.huawei.hh.camera.bean;

/**
 * How a photo is taken: the folder it is saved in and the watermark drawn on it (text, colour as
 * "#RRGGBB", size, opacity, angle in degrees, and whether it is repeated over the whole photo).
 */
public class HHPhotoParam {
    /**
     * A null or empty folder makes the activity save into its cache folder.
     */
    private String rootPath;

    /**
     * Takes effect only when textContent is non-empty too.
     */
    private boolean needWaterMark;

    private String textContent;

    /**
     * Parsed with Color.parseColor; null, empty or unparsable text gives black.
     */
    private String textColor;

    /**
     * Passed to the watermark as its text size, 20 unless set.
     */
    private double textSize = 20;

    /**
     * Passed unchanged as the text alpha, 255 unless set.
     */
    private int alpha = 255;

    private short orientation;

    /**
     * Cast to int by the activity, so fractional degrees are cut toward zero: -12.9 becomes -12.
     */
    private double rotation;

    /**
     * Passed as the watermark's tile mode.
     */
    private boolean repeatMode;

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public boolean isNeedWaterMark() {
        return needWaterMark;
    }

    public void setNeedWaterMark(boolean needWaterMark) {
        this.needWaterMark = needWaterMark;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public double getTextSize() {
        return textSize;
    }

    public void setTextSize(double textSize) {
        this.textSize = textSize;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public short getOrientation() {
        return orientation;
    }

    public void setOrientation(short orientation) {
        this.orientation = orientation;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public boolean isRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(boolean repeatMode) {
        this.repeatMode = repeatMode;
    }
}
