/*
 * Draws a circular percentage gauge with three layers: a full light-gray ring, a theme-colored arc
 * whose sweep follows the progress, and the truncated value with a small percent sign and a hint
 * line below it. The constructor sizes the paints and radius from display density. onMeasure
 * reports a fixed square, and onDraw rebuilds the circle around the view's current center on each
 * pass. setProgress and setHint store new values and call invalidate so the next onDraw uses them.
 */
package com.elvatra.qiankun.ota.fragment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvatra.qiankun.base.R;

import app.core.AppHelper;
import core.FloatRange;

public final class CircularProgressBar extends View {

    public float centerX;

    public final int radius;

    public final Paint ringPaint;

    public final Paint textPaint;

    public float progress;
    public String hint;

    public final RectF arcBounds;

    public CircularProgressBar(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the four-argument constructor passes null
        // attributes.
        this(context, null, 6, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the supplied attributes are kept.
        this(context, attrs, 4, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Converts 16 dp to pixels, rounded to the nearest one: at density 2.0 this is (int)(32 +
        // 0.5) = 32 px. Without resources the stroke is 0.
        final int strokeWidth = context.getResources() == null ? 0
                : (int) (16.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        ringPaint.setStrokeWidth(strokeWidth);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        final int textSize = context.getResources() == null ? 0
                : (int) (40.0f * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Ring radius of 68 dp, rounded the same way, which gives 136 px at density 2.0.
        final int radius = context.getResources() != null
                ? (int) (68.0f * context.getResources().getDisplayMetrics().density + 0.5f)
                : 0;
        this.radius = radius;
        hint = "";
        arcBounds = new RectF();
    }

    // Bit 2 of defaultsMask replaces attrs with null; the style attribute is always 0 here.
    public CircularProgressBar(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The arc bounds are rebuilt from the current width and height on every pass, so a resize
        // needs no extra handling.
        centerX = getWidth() / 2.0f;
        final float centerY = getHeight() / 2.0f;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // The shared ring paint is recolored twice per pass, so the gray track must be drawn
        // before the theme color is set for the progress arc.
        ringPaint.setColor(Color.parseColor("#FFE4E4E4"));
        canvas.drawArc(arcBounds, 0.0f, 360.0f, false, ringPaint);
        ringPaint.setColor(getContext().getColor(R.color.theme_blue));
        // One percent is 3.6 degrees. The arc starts at -90 degrees, the top of the circle, and
        // sweeps clockwise, so progress 42.7 gives 153.72 degrees.
        final float sweepAngle = progress * 3.6f;
        canvas.drawArc(arcBounds, -90.0f, sweepAngle, false, ringPaint);
        // The cast truncates, so 99.9 is shown as 99.
        String progressStr = String.valueOf((int) progress);
        textPaint.setColor(getContext().getColor(R.color.black_a90));
        textPaint.setTextSize(AppHelper.sp2px(getContext(), 40.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is a fixed 84 dp from the view's top and is not derived from centerY.
        float textDrawbackY = AppHelper.dp2px(getContext(), 84.0f);
        canvas.drawText(progressStr, centerX, textDrawbackY, textPaint);
        Paint percentTextPaint = new Paint(textPaint);
        percentTextPaint.setColor(getContext().getColor(R.color.black_a90));
        percentTextPaint.setTextSize(AppHelper.sp2px(getContext(), 12.0f));
        percentTextPaint.setTextAlign(Paint.Align.CENTER);
        // The number is center-aligned, so its right edge is centerX plus half its measured width.
        // The percent sign is centered 4 dp past that edge.
        float leftDrawbackX = centerX + (textPaint.measureText(progressStr)) / 2 + AppHelper.dp2px(getContext(), 4.0f);
        canvas.drawText("%", leftDrawbackX, textDrawbackY, percentTextPaint);
        Paint hintTextPaint = new Paint(textPaint);
        hintTextPaint.setColor(getContext().getColor(R.color.black_a60));
        hintTextPaint.setTextSize(AppHelper.sp2px(getContext(), 12.0f));
        hintTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(hint, centerX, AppHelper.dp2px(getContext(), 106.0f), hintTextPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides are the ring diameter plus one stroke width, and the parent's measure specs
        // are ignored; at density 2.0 that is 2 * (136 + 16) = 304 px.
        int width = (int) (2 * ((float) radius + ringPaint.getStrokeWidth() / 2));
        setMeasuredDimension(width, width);
    }

    public final void setHint(@NonNull String hint) {
        this.hint = hint;
        invalidate();
    }

    public final void setProgress(float progress) {
        Float clamped = progress;
        FloatRange range = new FloatRange();
        // An empty range throws IllegalArgumentException before the stored progress changes.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        // A value that the range comparisons place at or below 0, but not at or above it, becomes
        // 0. The mirrored test caps the value at 100, and anything else is stored unchanged.
        if (range.lessThanOrEquals(clamped, 0.0f) && !range.lessThanOrEquals(0.0f, clamped)) {
            clamped = 0.0f;
        } else if (range.lessThanOrEquals(100.0f, clamped) && !range.lessThanOrEquals(clamped, 100.0f)) {
            clamped = 100.0f;
        }
        this.progress = clamped.floatValue();
        invalidate();
    }
}
