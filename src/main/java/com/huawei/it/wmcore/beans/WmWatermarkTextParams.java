/*
 * Input for drawing watermark text: the text, a packed ARGB color int defaulting to black, a size
 * defaulting to 20, a tile flag, and three temp-file strings. Only color, size and tile mode have
 * defaults; the strings stay null until set.
 */
package com.huawei.it.wmcore.beans;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

@Keep
public class WmWatermarkTextParams {

    /**
     * 要生成水印的内容
     */
    private String text;
    /**
     * 文字颜色值，默认为黑色
     */
    @ColorInt
    private int color = Color.BLACK;

    /**
     * 文字大小，默认20
     */
    private double size = 20;

    /**
     * 是否平铺，默认否
     */
    private boolean isTileMode = false;

    /**
     * 临时文件
     */
    private String tempFile;

    /**
     * 图片名字
     */
    private String tempFileName;

    /**
     * 图片路径
     */
    private String tempFilePath;

    public int getColor() {
        return color;
    }

    public double getSize() {
        return size;
    }

    public String getTempFile() {
        return tempFile;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public String getTempFilePath() {
        return tempFilePath;
    }

    public String getText() {
        return text;
    }

    public boolean isTileMode() {
        return isTileMode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * size is a double that defaults to 20. No range check is made, so 0 or a negative value is
     * stored as given.
     */
    public void setSize(double size) {
        this.size = size;
    }

    public void setTempFile(String tempFile) {
        this.tempFile = tempFile;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public void setTempFilePath(String tempFilePath) {
        this.tempFilePath = tempFilePath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTileMode(boolean tileMode) {
        isTileMode = tileMode;
    }
}
