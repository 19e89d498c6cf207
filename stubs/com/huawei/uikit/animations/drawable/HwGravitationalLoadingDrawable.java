// Stand-in for com.huawei.uikit.animations.drawable.HwGravitationalLoadingDrawable of the Huawei UIKit (not served
// by any registry): a loading drawable, drawn as a ring arc in one colour that b(int) sets.
package com.huawei.uikit.animations.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class HwGravitationalLoadingDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HwGravitationalLoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF007DFF);
    }

    /** Sets the colour the loading ring is drawn in. */
    public void b(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = Math.max(2f, Math.min(bounds.width(), bounds.height()) / 10f);
        paint.setStrokeWidth(stroke);
        RectF oval = new RectF(bounds);
        oval.inset(stroke, stroke);
        canvas.drawArc(oval, -90f, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
