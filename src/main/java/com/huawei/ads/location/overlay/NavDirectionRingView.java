package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Draws a rotating ring: a coloured sector from the device bearing toward the target, plus a top
 * arrow pointing at the target.
 */
public class NavDirectionRingView extends View {
    private RectF viewBounds;
    // Upward offset of the direction arrow relative to the ring, in px
    private float topOffsetYPx = 0f;

    private int resIdTop = 0;
    private int resIdGreen = 0;
    private int resIdYellow = 0;
    private int resIdRed = 0;

    private Paint bitmapPaint;
    private Bitmap bmpTop;
    private Bitmap bmpGreen;
    private Bitmap bmpYellow;
    private Bitmap bmpRed;

    private Bitmap currentColorBmp;

    private float mapOrientation = 0f;
    private float realDeg = 0f;
    private float sweepDeg = 0f;
    private float targetDeg = 0f;

    private float customWidth = -1f;
    private float customHeight = -1f;
    private final float defaultSizeDp = 80f;

    private Paint maskPaint;

    /**
     * Load a drawable resource as a bitmap of the specified size
     */
    private static Bitmap getBitmapFromResource(Context context, int resId, int width, int height) {
        // A missing resource or non-positive size yields null; onDraw skips everything while the
        // top bitmap is null.
        if (resId == 0 || width <= 0 || height <= 0) {
            return null;
        }

        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            Bitmap original = ((BitmapDrawable) drawable).getBitmap();
            if (original != null && (original.getWidth() != width || original.getHeight() != height)) {
                return Bitmap.createScaledBitmap(original, width, height, true);
            }
            // The drawable's own bitmap is returned unscaled when it already matches the size.
            return original;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public NavDirectionRingView(Context context) {
        this(context, null);
    }

    public NavDirectionRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavDirectionRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        // Initialize the mask painter
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK); // Give any color for PorterDuff to work
        maskPaint.setStyle(Paint.Style.FILL);

        viewBounds = new RectF();

        // 1.5 dp in pixels; the ring radius is shrunk by this so the raised arrow stays inside the
        // view.
        topOffsetYPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }

    private void renderResourcesToBitmaps(int targetW, int targetH) {
        if (resIdTop == 0) {
            return;
        }

        bmpTop = getBitmapFromResource(getContext(), resIdTop, targetW, targetH);
        bmpGreen = getBitmapFromResource(getContext(), resIdGreen, targetW, targetH);
        bmpYellow = getBitmapFromResource(getContext(), resIdYellow, targetW, targetH);
        bmpRed = getBitmapFromResource(getContext(), resIdRed, targetW, targetH);

        currentColorBmp = bmpGreen;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until onSizeChanged has sized the bounds and loaded the bitmaps.
        if (bmpTop == null || getWidth() == 0 || viewBounds.isEmpty()) {
            return;
        }
        float viewCenterX = getWidth() / 2f;
        float viewCenterY = getHeight() / 2f;

        // Draw dynamic sectors (if any)
        if (currentColorBmp != null && sweepDeg != 0) {
            canvas.save();
            // Apply map direction rotation
            canvas.rotate(mapOrientation, viewCenterX, viewCenterY);

            // Use saveLayer to create an offscreen layer for masking
            int layerId = canvas.saveLayer(viewBounds, null);

            // Step 1: Draw the mask (sector) first
            // This sector will act as the visible region when SrcIn is used.
            // Its own color (e.g. black) doesn't matter here.
            // Note: drawArc's startAngle is relative to the 3 o'clock position (positive X
            // axis), so we need to subtract 90 degrees.
            float drawStartDeg = realDeg - 90;
            canvas.drawArc(viewBounds, drawStartDeg, sweepDeg, true, maskPaint);

            // Step 2: Use PorterDuff.Mode.SRC_IN to draw your bitmap
            // Only the parts of bitmap that overlap with the just drawn mask (sector) will be shown.
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(currentColorBmp, null, viewBounds, bitmapPaint);

            // Step 3: Reset Xfermode to avoid affecting other drawing operations
            bitmapPaint.setXfermode(null);

            // restoreToCount to apply the offscreen layer onto the canvas
            canvas.restoreToCount(layerId);

            canvas.restore();
        }

        // Draw the top direction arrow
        canvas.save(); // Save current state
        // The arrow rotates by map orientation plus target bearing, so it points at the target in
        // map space.
        canvas.rotate(mapOrientation + targetDeg, viewCenterX, viewCenterY);
        RectF offsetBounds = new RectF(viewBounds);
        offsetBounds.offset(0, -topOffsetYPx); // Translate up on canvas
        canvas.drawBitmap(bmpTop, null, offsetBounds, bitmapPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidthPx;
        int desiredHeightPx;

        // Until setShowSize is called, the view measures as an 80 dp square.
        if (customWidth < 0 || customHeight < 0) {
            desiredWidthPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultSizeDp,
                    getResources().getDisplayMetrics()
            );
            desiredHeightPx = desiredWidthPx;
            desiredWidthPx = View.resolveSize(desiredWidthPx, widthMeasureSpec);
            desiredHeightPx = View.resolveSize(desiredHeightPx, heightMeasureSpec);
        } else {
            desiredWidthPx = View.resolveSize((int) customWidth, widthMeasureSpec);
            desiredHeightPx = View.resolveSize((int) customHeight, heightMeasureSpec);
        }

        setMeasuredDimension(desiredWidthPx, desiredHeightPx);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float centerX = w / 2f;
        float centerY = h / 2f;
        // For a 140 by 140 view the radius is 70 minus the offset, and bitmaps are rendered at
        // twice that.
        float originalRadius = Math.min(w, h) / 2f;

        float radius = originalRadius - topOffsetYPx;
        // Too small a view leaves bounds and bitmaps unchanged.
        if (radius <= 0) {
            return;
        }

        viewBounds.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        int bmpSize = (int) (radius * 2);
        renderResourcesToBitmaps(bmpSize, bmpSize);
    }

    /**
     * Sets the rotation angle to align this view with the map's orientation.
     *
     * @param orientation The map's bearing angle in degrees.
     */
    public void setDirectionCircleOrientation(float orientation) {
        this.mapOrientation = orientation;
        invalidate();
    }

    /**
     * Sets the drawable resources for the different parts of the indicator.
     *
     * @param top    Resource for the fixed front direction arrow.
     * @param green  Resource for the safe zone sector.
     * @param yellow Resource for the warning zone sector.
     * @param red    Resource for the danger zone sector.
     */
    public void setDirectionCirclePic(int top, int green, int yellow, int red) {
        this.resIdTop = top;
        this.resIdGreen = green;
        this.resIdYellow = yellow;
        this.resIdRed = red;

        // Before layout, bitmaps are rendered later by onSizeChanged. Here they are rendered at
        // full view size, not at the inset radius size.
        if (getWidth() > 0 && getHeight() > 0) {
            renderResourcesToBitmaps(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * @param targetDeg Bearing angle of the target.
     * @param realDeg   Bearing angle of the device.
     */
    public void setDirectionCircleRadian(float targetDeg, float realDeg) {
        this.targetDeg = targetDeg;
        this.realDeg = realDeg;

        // Calculate the angle difference between the target and the device
        float diff = (targetDeg - realDeg) % 360;

        // Adjust angle to range [-180, 180] degrees for shortest path rotation
        if (diff > 180) {
            diff -= 360;
        }
        if (diff < -180) {
            diff += 360;
        }

        float absDiff = Math.abs(diff);

        currentColorBmp = (bmpGreen != null) ? bmpGreen : bmpTop;

        // Within 30 degrees is green, up to 90 yellow, beyond that red; e.g. target 100 and device
        // 350 give diff 110, red.
        if (absDiff <= 30) {
            currentColorBmp = bmpGreen;
        } else if (absDiff <= 90) {
            currentColorBmp = bmpYellow;
        } else {
            currentColorBmp = bmpRed;
        }

        // Sweep sector from the device's direction
        sweepDeg = diff;
        invalidate();
    }

    /**
     * Sizes are in pixels and take effect on the next layout pass.
     */
    public void setShowSize(float w, float h) {
        customWidth = w;
        customHeight = h;
        requestLayout();
    }
}
