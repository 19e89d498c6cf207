/*
 * Outlined text view: draws its text twice through the inherited TextView drawing, first as a
 * stroke in the outline color and width, then filled in the fill color on top. Each setter stores
 * its value and invalidates, so the next draw uses it.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.embed.DisplayUtils;

public class StrokeTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Starts at 0, fully transparent, until setFillColor is called, so by default only the outline
     * shows.
     */
    private int mFillColor;
    private int mStrokeColor;
    private int mStrokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mStrokeColor = Color.WHITE;
        // Default outline is white and 3dp wide, converted to pixels.
        mStrokeWidth = DisplayUtils.dp2px(3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // 绘制轮廓（描边）
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        setTextColor(mStrokeColor);
        super.onDraw(canvas);

        // 绘制填充
        paint.setStyle(Paint.Style.FILL);
        setTextColor(mFillColor);
        super.onDraw(canvas);
    }

    /**
     * 设置填充颜色
     *
     * @param color 颜色
     */
    public void setFillColor(@ColorInt int color) {
        mFillColor = color;
        invalidate();
    }

    /**
     * 设置描边颜色
     *
     * @param color 颜色
     */
    public void setStrokeColor(@ColorInt int color) {
        mStrokeColor = color;
        invalidate();
    }

    /**
     * 设置描边宽度
     *
     * @param width 宽度
     */
    public void setStrokeWidth(int width) {
        // Takes pixels, unlike the 3dp default, which is converted.
        mStrokeWidth = width;
        invalidate();
    }
}
