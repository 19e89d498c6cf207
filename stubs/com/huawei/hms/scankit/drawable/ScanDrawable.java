// Stand-in for com.huawei.hms.scankit.drawable.ScanDrawable of HMS ScanKit (not served by any registry): the scan
// frame's animation, a line sweeping down the bounds while it runs.
package com.huawei.hms.scankit.drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class ScanDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public ScanDrawable(Resources resources) {
        paint.setColor(0xFF00B5FF);
        paint.setStrokeWidth(3 * resources.getDisplayMetrics().density);
        sweep.setDuration(2000);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float y = bounds.top + fraction * bounds.height();
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
    }

    @Override
    public void start() {
        if (!sweep.isStarted()) {
            sweep.start();
        }
    }

    @Override
    public void stop() {
        sweep.cancel();
    }

    @Override
    public boolean isRunning() {
        return sweep.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
