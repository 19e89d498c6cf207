/*
 * Draws a round progress indicator: a full background ring with a rounded arc over it. The arc's
 * sweep grows clockwise from the top in proportion to a progress value clamped to 0 to 100.
 * setInfo and setProgress change the paints or the value and ask for a redraw. onDraw fits the
 * ring into the largest centred square inside the padding.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：环形进度条。灰色底环上自顶部顺时针画出进度弧，进度为 0 到 100。
 */
public class CirclePgBar extends View {
    private static final int MAX_PROGRESS = 100;

    /**
     * Android measures arc angles clockwise from the 3 o'clock direction, so -90 starts the arc at
     * 12 o'clock.
     */
    private static final float START_ANGLE = -90.0f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF arcRect = new RectF();

    private int progress;

    public CirclePgBar(Context context) {
        this(context, null);
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels, so 12 px on a density of 3; setInfo can replace it later.
        float strokeWidth = 4.0f * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x25, 0x6F, 0xFF));
    }

    /**
     * 设置进度，超出 0 到 100 的值按边界处理
     *
     * @param progress 进度
     */
    /**
     * Ring width in dp; back and front colours are colour resource ids.
     */
    public void setInfo(float width, int backColor, int frontColor) {
        float strokeWidth = width * getResources().getDisplayMetrics().density;
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(getResources().getColor(backColor, null));
        progressPaint.setColor(getResources().getColor(frontColor, null));
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped first, so 150 becomes 100 and -5 becomes 0; an unchanged value skips the redraw.
        int value = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the arc is inset by half the stroke width to stay
        // inside the view.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
            getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the square cannot hold the stroke, which includes a zero-size view
        // before layout.
        if (size <= 2 * inset) {
            return;
        }
        // Centres the square in the padded area. With width 200, height 100, no padding and a 12
        // px stroke, size is 100, left is 50 + 6 = 56 and the rectangle ends at 56 + 88 = 144.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + inset;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcRect, 0, 360, false, ringPaint);
        // The sweep is 360 times progress over 100, so a progress of 25 draws a quarter ring
        // ending at 3 o'clock.
        canvas.drawArc(arcRect, START_ANGLE, 360.0f * progress / MAX_PROGRESS, false, progressPaint);
    }
}
