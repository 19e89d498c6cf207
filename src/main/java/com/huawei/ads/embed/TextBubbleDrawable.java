/*
 * Draws a text label inside a rounded capsule with a small pointer at the bottom center. The shape
 * is sized from the text bounds measured once in the constructor. draw lays out the path and the
 * text baseline from the intrinsic width and height, not from getBounds.
 */
package com.huawei.ads.embed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 文字气泡
 */
public class TextBubbleDrawable extends Drawable {

    @NonNull
    private final Paint mStrokePaint = new Paint();

    @NonNull
    private final Paint mFillPaint = new Paint();

    @NonNull
    private final Paint mTextPaint = new Paint();

    private final RectF mRectF = new RectF();

    @NonNull
    private final Rect mTextBound = new Rect();

    private final Path mPath = new Path();

    private final float mPaddingHorizontal = DisplayUtils.dp2px(12);

    private final float mPaddingVertical = DisplayUtils.dp2px(8);

    private final float mTriangle = DisplayUtils.dp2px(5);

    private final String mText;

    /**
     * 文字气泡
     *
     * @param text text
     */
    public TextBubbleDrawable(String text) {
        mText = text;
        mStrokePaint.setStrokeWidth(DisplayUtils.dp2px(2));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#317AF7"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DisplayUtils.dp2px(15));
        // Text bounds are measured only here, so the text must be non-null and the intrinsic size
        // stays fixed afterwards.
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBound);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        mPath.reset();
        // Half the stroke width is inset on each edge, so the outline, which is centered on the
        // path, stays inside the drawable.
        float inset = mStrokePaint.getStrokeWidth() / 2;
        float wingRadius = (getIntrinsicHeight() - mTriangle) / 2;
        mRectF.set(inset, inset,
                wingRadius * 2 - inset, wingRadius * 2 - inset);
        // Sweeping -180 from 270 traces the left cap counterclockwise from its top to its bottom.
        // The lines then run along the bottom edge through the pointer tip at the horizontal
        // center.
        mPath.arcTo(mRectF, 270, -180);
        float centerX = getIntrinsicWidth() / 2f;
        mPath.lineTo(centerX - mTriangle / 2 - inset,
                getIntrinsicHeight() - mTriangle - inset);
        mPath.lineTo(centerX - inset, getIntrinsicHeight() - inset);
        mPath.lineTo(centerX + mTriangle / 2 - inset,
                getIntrinsicHeight() - mTriangle - inset);
        mPath.lineTo(getIntrinsicWidth() - wingRadius - inset,
                getIntrinsicHeight() - mTriangle - inset);
        mRectF.set(getIntrinsicWidth() - wingRadius * 2 + inset, inset,
                getIntrinsicWidth() - inset, getIntrinsicHeight() - mTriangle - inset);
        mPath.arcTo(mRectF, 90, -180);
        mPath.close();
        // The stroke is drawn first and the fill over it, so the fill covers the inner half of the
        // outline and only the outer half shows.
        canvas.drawPath(mPath, mStrokePaint);
        canvas.drawPath(mPath, mFillPaint);
        int x = (int) (getIntrinsicWidth() / 2f - mTextBound.width() / 2 - inset);
        Paint.FontMetricsInt metricsInt = mTextPaint.getFontMetricsInt();
        // Gives the offset from the vertical center to the baseline, taken from the font's top and
        // bottom metrics; the text is then shifted up by half the vertical padding.
        int measure = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
        int y = (int) (getIntrinsicHeight() / 2 + measure - mPaddingVertical / 2 + inset);
        canvas.drawText(mText, x, y, mTextPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (mTextBound.height() + mPaddingVertical * 2 + mTriangle);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (mTextBound.width() + mPaddingHorizontal * 2);

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        mStrokePaint.setAlpha(alpha);
        mFillPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the fill receives the color filter, whereas setAlpha applies to all three paints.
        mFillPaint.setColorFilter(colorFilter);
    }
}
