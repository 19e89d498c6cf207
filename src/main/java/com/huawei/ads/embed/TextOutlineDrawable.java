/*
 * Draws a single line of text with an outline by drawing it twice at the same position: first with
 * a stroke paint (white by default), then with a fill paint on top. The fill covers the inner half
 * of the stroke, so only a rim shows. The intrinsic size comes from the fill text bounds, measured
 * once in the constructor, plus the stroke width and padding. Alpha and color filter are applied
 * to both paints together.
 */
package com.huawei.ads.embed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描边文字
 */
public class TextOutlineDrawable extends Drawable {
    /**
     * 文字内容
     */
    private final String mText;
    /**
     * 文字画笔
     */
    @NonNull
    private final Paint mFillTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Outline paint. Its color is set to -1 (opaque white) unless setStrokeColor changes it.
     */
    @NonNull
    private final Paint mStrokeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * 文字所占空间
     */
    @NonNull
    private final Rect mFillTextBound = new Rect();
    /**
     * 水平、垂直内间距
     */
    private final float mPaddingHorizontal = DisplayUtils.dp2px(10f);
    private final float mPaddingVertical = DisplayUtils.dp2px(8f);
    /**
     * 描边宽度
     */
    private final float mStrokeWidth = DisplayUtils.dp2px(2.5f);

    public TextOutlineDrawable(String text, @ColorInt int textColor) {
        mText = text;
        mFillTextPaint.setStyle(Paint.Style.FILL);
        mFillTextPaint.setColor(textColor);
        mFillTextPaint.setTextSize(DisplayUtils.dp2px(12f));
        // Bounds are measured only here. Later color changes do not alter the size, and the stroke
        // paint's wider glyphs are accounted for only by adding mStrokeWidth.
        mFillTextPaint.getTextBounds(text, 0, text.length(), mFillTextBound);
        mStrokeTextPaint.setStyle(Paint.Style.STROKE);
        mStrokeTextPaint.setStrokeWidth(mStrokeWidth);
        mStrokeTextPaint.setColor(-1);
        mStrokeTextPaint.setTextSize(DisplayUtils.dp2px(12f));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int top, baseline;

        Paint.FontMetricsInt mStrokeFontMetricsInt = mStrokeTextPaint.getFontMetricsInt();
        // Gives the distance from the vertical centre of the font box to its baseline. With top
        // -30 and bottom 8: 38 / 2 - 8 = 11, so with a height of 40 the baseline is 20 + 11 = 31.
        top = (mStrokeFontMetricsInt.bottom - mStrokeFontMetricsInt.top) / 2 - mStrokeFontMetricsInt.bottom;
        baseline = this.getIntrinsicHeight() / 2 + top;
        // The stroke pass must come first so the fill is drawn over it. The x offset is half the
        // padding less half the stroke.
        canvas.drawText(mText, mPaddingHorizontal / 2 - mStrokeWidth / 2, baseline, mStrokeTextPaint);

        Paint.FontMetricsInt mFillFontMetricsInt = mFillTextPaint.getFontMetricsInt();
        top = (mFillFontMetricsInt.bottom - mFillFontMetricsInt.top) / 2 - mFillFontMetricsInt.bottom;
        baseline = this.getIntrinsicHeight() / 2 + top;
        // Same x and a baseline from the fill metrics, so the fill lands on the stroke's glyphs
        // when both paints share a text size.
        canvas.drawText(mText, mPaddingHorizontal / 2 - mStrokeWidth / 2, baseline, mFillTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mFillTextPaint.setAlpha(alpha);
        mStrokeTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mFillTextPaint.setColorFilter(colorFilter);
        mStrokeTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, bounds 100 wide with stroke 7.5 and padding 30 give 137.5, truncated to
        // 137.
        return (int) (mFillTextBound.width() + mStrokeWidth + mPaddingHorizontal);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (mFillTextBound.height() + mStrokeWidth + mPaddingVertical);
    }

    public void setStrokeColor(@ColorInt int strokeColorInt) {
        mStrokeTextPaint.setColor(strokeColorInt);
    }

    /**
     * Changes only the fill color. The size stays the same because the bounds are not re-measured.
     */
    public void setTextColor(@ColorInt int labelColorInt) {
        mFillTextPaint.setColor(labelColorInt);
    }
}
