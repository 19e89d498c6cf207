/*
 * Draws a white speech bubble around a single TextView of up to five lines: a rounded rectangle
 * with a downward triangle below it and a soft shadow. onMeasure sizes the view from the text
 * alone, within dp limits, and stores triangleTipX from trianglePosition. onLayout then rebuilds
 * bubblePath and trianglePath from the measured size and that tip, and dispatchDraw paints both
 * paths before the text. setText and setTrianglePosition call requestLayout so this
 * measure-then-layout sequence runs again.
 */
package com.elvatra.qiankun.base.widget.dialog.infoBubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class InfoBubbleView extends FrameLayout {
    public final Path bubblePath;
    public final int triangleHeight;
    /**
     * X of the triangle's tip in view coordinates, written by onMeasure and read by onLayout.
     */
    public float triangleTipX;
    public final int minWidth;
    public final int maxWidth;
    public int triangleWidth;
    public TrianglePosition trianglePosition;
    public final float cornerRadius;
    public final Path trianglePath;
    public final TextView textView;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final float bubblePadding;

    public InfoBubbleView(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops the attribute set.
        this(context, null, 6, 0x0);
    }

    public InfoBubbleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0x0);
    }

    public InfoBubbleView(Context context, AttributeSet attributeSet, int style, int Arrow) {
        // Only bit 2 of style is read, to null the attribute set; the default style passed on is
        // always 0.
        this(context, (style & 2) != 0 ? null : attributeSet, 0x0);
    }

    public InfoBubbleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        trianglePosition = TrianglePosition.CENTER;
        trianglePath = new Path();
        bubblePath = new Path();
        fillPaint = new Paint(1);
        shadowPaint = new Paint(1);
        // All sizes are dp scaled by density; at density 3 the width range is 108 to 750 px, the
        // triangle 48 by 24 px, corners 12 px and bubblePadding 24 px.
        float density = getResources().getDisplayMetrics().density;
        minWidth = (int) (density * 36);
        maxWidth = (int) (density * 250);
        triangleHeight = (int) (density * 8);
        triangleWidth = (int) (density * 16);
        cornerRadius = density * 4;
        int textPadding = (int) (density * 12);
        int color = ContextCompat.getColor(context, android.R.color.white);
        int textColor = ContextCompat.getColor(context, R.color.black_a90);
        bubblePadding = density * 8.0f;
        TextView textView = new TextView(context);
        textView.setTextColor(textColor);
        // Multiplying and then dividing by density cancels out, giving 12 in setTextSize's default
        // sp unit.
        textView.setTextSize((density * 12.0f) / density);
        // 8388627 is Gravity.START combined with CENTER_VERTICAL.
        textView.setGravity(8388627);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setMaxLines(5);
        this.textView = textView;
        addView(textView);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(color);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Only shadowPaint carries the shadow, a 12 px blur offset 2 px down; fillPaint then
        // covers everything but the spread outside the shape.
        shadowPaint.setShadowLayer(12.0f, 0.0f, 2.0f, ContextCompat.getColor(context, R.color.black_a20));
        setMinimumWidth(minWidth);
        // Layer type 1 is LAYER_TYPE_SOFTWARE, so the view, shadow layer included, is drawn in
        // software.
        setLayerType(1, (Paint) null);
        setBackgroundColor(0x0);
        int paddingInt = (int) bubblePadding;
        // The view's own padding is set here, but onMeasure and onLayout place the text and paths
        // from bubblePadding and triangleHeight directly.
        setPadding(paddingInt, paddingInt, paddingInt, (int) (bubblePadding * 1.5f));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Shadows go first and fills on top, so the triangle's shadow cannot darken the bubble
        // body; children are drawn last, above the fill.
        canvas.drawPath(bubblePath, shadowPaint);
        canvas.drawPath(trianglePath, shadowPaint);
        canvas.drawPath(bubblePath, fillPaint);
        canvas.drawPath(trianglePath, fillPaint);
        super.dispatchDraw(canvas);
    }

    public final float getTriangleTipX() {
        return triangleTipX;
    }

    public final int getTriangleWidth() {
        return triangleWidth;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The text fills the bubble rectangle, inset by bubblePadding and ending at the top of the
        // triangle strip.
        textView.layout((int) bubblePadding, (int) bubblePadding, getMeasuredWidth() - (int) bubblePadding, getMeasuredHeight() - triangleHeight - (int) bubblePadding);
        float width = getMeasuredWidth();
        float padding = bubblePadding;
        // height is the bubble's bottom edge and the triangle's base; a measured height of 200
        // with padding 24 and triangle height 24 puts the base at 152 and the tip at 176.
        float height = (getMeasuredHeight() - padding) - triangleHeight;
        bubblePath.reset();
        trianglePath.reset();
        bubblePath.addRoundRect(new RectF(padding, padding, width - padding, height), cornerRadius, cornerRadius, Path.Direction.CW);
        // triangleTipX comes from the last onMeasure, so layout must follow a measure for the
        // triangle to sit right.
        float tipX = triangleTipX;
        trianglePath.moveTo(tipX - (triangleWidth / 2.0f), height);
        trianglePath.lineTo(tipX, triangleHeight + height);
        trianglePath.lineTo(tipX + (triangleWidth / 2.0f), height);
        trianglePath.close();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float paddingHorizontal = 2 * bubblePadding;
        // Integer.MIN_VALUE is the AT_MOST mode and 0 is UNSPECIFIED, so the text may use up to
        // maxWidth minus both paddings and any height; the parent's specs are not consulted.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth - (int) paddingHorizontal, Integer.MIN_VALUE);
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        textView.measure(measureSpec, spec);
        // At density 1 the cap is 250 - 16 = 234; text 50 wide gives contentWidth 50, and text 20
        // wide is raised to 36.
        int contentWidth = Math.max(minWidth, Math.min(maxWidth - (int) paddingHorizontal, textView.getMeasuredWidth()));
        int width = (int) (2 * bubblePadding) + contentWidth;
        int height = triangleHeight + textView.getMeasuredHeight() + (int) (2 * bubblePadding);
        float triangleCenter;
        switch (trianglePosition) {
            case LEFT:
                triangleCenter = contentWidth / 4.0f;
                break;
            case CENTER:
                triangleCenter = contentWidth / 2.0f;
                break;
            case RIGHT:
                triangleCenter = (contentWidth * 3.0f) / 4.0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The tip is the chosen fraction of contentWidth offset by bubblePadding, clamped so the
        // triangle's base stays inside the bubble; at density 1 with contentWidth 36 and LEFT, 8 +
        // 9 = 17 lies within 16..36. coerceIn throws IllegalArgumentException if triangleWidth
        // exceeds contentWidth, since the lower bound then passes the upper.
        triangleTipX = RangesKt.coerceIn(bubblePadding + triangleCenter, bubblePadding + (triangleWidth / 2.0f), ((width - bubblePadding) - (triangleWidth / 2.0f)));
        setMeasuredDimension(width, height);
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        textView.setText(text);
        requestLayout();
    }

    public final void setTrianglePosition(TrianglePosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        trianglePosition = position;
        requestLayout();
    }

    public final void setTriangleWidth(int width) {
        // No layout is requested, so the new width appears only after the next measure and layout
        // pass.
        triangleWidth = width;
    }
}
