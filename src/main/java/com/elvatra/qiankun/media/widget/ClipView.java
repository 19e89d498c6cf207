package com.elvatra.qiankun.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop frame over the picture: dims everything outside a centred rectangle of the given
 * height/width ratio, which lies horizontalPadding from the sides, and outlines it.
 */
public class ClipView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    public int horizontalPadding;
    public float heightWidthRatio = 1.0f;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(153, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2.0f);
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /** Sets the frame's height/width ratio; 0 or less keeps a square. */
    public void setHeightWidthRatio(float ratio) {
        heightWidthRatio = ratio > 0 ? ratio : 1.0f;
        invalidate();
    }

    /** The frame in this view's coordinates; empty before layout. */
    public Rect getClipRect() {
        int width = getWidth() - 2 * horizontalPadding;
        if (width <= 0 || getHeight() <= 0) {
            return new Rect();
        }
        int height = Math.min((int) (width * heightWidthRatio), getHeight());
        int top = (getHeight() - height) / 2;
        return new Rect(horizontalPadding, top, horizontalPadding + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawRect(rect, borderPaint);
    }
}
