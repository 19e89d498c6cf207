package com.huawei.hh.watermark.bean;

/**
 * What HHWatermark draws: the text, its size, colour, opacity and angle, whether it is tiled over
 * the whole picture, the picture to draw on (none: a transparent one just big enough) and where
 * the result is saved.
 */
public class HHWatermarkText {
    private final String text;

    private String backgroundBitmapPath;

    private String saveFileName;

    private String savePath;

    private double textSize = 20;

    private int textColor = 0xFF000000;

    private boolean tileMode;

    private int orientation;

    private int textAlpha = 255;

    public HHWatermarkText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getBackgroundBitmapPath() {
        return backgroundBitmapPath;
    }

    public HHWatermarkText setBackgroundBitmapPath(String backgroundBitmapPath) {
        this.backgroundBitmapPath = backgroundBitmapPath;
        return this;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public HHWatermarkText setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
        return this;
    }

    public String getSavePath() {
        return savePath;
    }

    public HHWatermarkText setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public double getTextSize() {
        return textSize;
    }

    public HHWatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public HHWatermarkText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public boolean isTileMode() {
        return tileMode;
    }

    public HHWatermarkText setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    /**
     * The angle in degrees by which the text is turned counter-clockwise.
     */
    public int getOrientation() {
        return orientation;
    }

    public HHWatermarkText setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public HHWatermarkText setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }
}
