/*
 * Draws outlined text by painting the same text twice, first as a stroke in the outline color and
 * then filled in the inner color on top. The three values come only from the setters, each of
 * which redraws the view.
 */
package com.huawei.ads.location.view.excview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的文字
 *
 */
public class BorderedTextView extends AppCompatTextView {
    /**
     * All three stay 0 until their setter runs; a color of 0 is fully transparent.
     */
    private int mStrokeColor;//描边Color
    private int mStrokeWidth;//描边宽度
    private int mFillColor;//字体内部Color

    public BorderedTextView(Context context) {
        this(context, null);
    }

    public BorderedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Order matters: the stroke pass goes first so the fill pass covers its inner half,
        // leaving the outer part of the outline visible around the letters.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        setTextColor(mStrokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(mFillColor);
        super.onDraw(canvas);
    }

    /**
     * 字体内部颜色
     *
     * @param resId 颜色值
     */
    public void setFillColor(@ColorInt int resId) {
        this.mFillColor = resId;
        invalidate();
    }

    /**
     * 设置描边颜色
     *
     * @param resId 颜色值
     */
    public void setStrokeColor(@ColorInt int resId) {
        this.mStrokeColor = resId;
        invalidate();
    }

    /**
     * 设置描边宽度
     *
     * @param width 描边宽度
     */
    public void setStrokeWidth(int width) {
        this.mStrokeWidth = width;
        invalidate();
    }
}
