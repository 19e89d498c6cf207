/*
 * Watermark display settings held in public fields and all set by the single constructor: a show
 * flag, the text, a text size and a color string. The fields stay writable after construction.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmWatermarkParam {
    public boolean showWaterMark;
    public String waterText;
    public int waterTextSize;
    public String waterTextColor;

    public WmWatermarkParam(boolean showWaterMark, String waterText, int waterTextSize, String waterTextColor) {
        this.showWaterMark = showWaterMark;
        this.waterText = waterText;
        this.waterTextSize = waterTextSize;
        this.waterTextColor = waterTextColor;
    }
}
