/*
 * Mutable holder for how a map route line is drawn: whether it is shown, its color, its width and
 * its padding at the start and end points. The public fields and the getters and setters expose
 * the same state, so a write through one is seen through the other.
 */
package com.huawei.ads.embed;

import androidx.annotation.ColorInt;

/**
 * 用于设置地图路线的线条样式
 *
 */
public class LineStyle {
    /**
     * 轨迹线的线宽
     */
    public int mWidth;

    /**
     * 线路折线颜色
     */
    @ColorInt
    public int mColor;

    /**
     * 选择是否显示轨迹线
     */
    public boolean mIsHave;

    /**
     * 起点位置的padding
     */
    public int mStartPadding;

    /**
     * 终点位置的padding
     */
    public int mEndPadding;

    public LineStyle(boolean isHave, @ColorInt int color, int width, int startPadding, int endPadding) {
        this.mIsHave = isHave;
        mColor = color;
        mWidth = width;
        mStartPadding = startPadding;
        mEndPadding = endPadding;
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }

    public int getEndPadding() {
        return mEndPadding;
    }

    public int getStartPadding() {
        return mStartPadding;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isHave() {
        return mIsHave;
    }

    public void setColor(@ColorInt int color) {
        this.mColor = color;
    }

    public void setEndPadding(int endPadding) {
        this.mEndPadding = endPadding;
    }

    public void setHave(boolean have) {
        this.mIsHave = have;
    }

    public void setStartPadding(int startPadding) {
        this.mStartPadding = startPadding;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }
}
