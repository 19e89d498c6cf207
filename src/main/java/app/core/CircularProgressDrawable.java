/*
 * Draws an animated circular progress spinner: a rotated arc, a filled background circle and, when
 * inverted is set, a triangular arrow at the arc's end. All geometry, colors and paints live in a
 * lazily created ProgressRingDrawer, which start, stop, draw and setAnimationProgress read and
 * mutate. An endlessly restarting linear 0..1 animator reports to AnimatorUpdateDispatcher and
 * RingAnimatorListener, both bound to this drawable and the ring. setAnimationProgress turns a
 * progress fraction into arc start, end, trim and canvas rotation, and draw converts those turn
 * fractions into degrees.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    /**
     * Holds a single color; with one entry, updateArgbColor blends that color into itself.
     */
    public static final int[] DEFAULT_COLORS = {-16777216};
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public final ValueAnimator animator;
    public final Context context;
    public boolean isRestarting;
    public float rotation;
    /**
     * Ring state is created on first getRing call and shared by every method below.
     */
    public final SynchronizedLazy ringState$delegate;
    public float startingRotation;

    public CircularProgressDrawable(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.ringState$delegate = LazyFactory.lazy(RingProvider.INSTANCE);
        ProgressRingDrawer mRing = getRing();
        int[] colors = DEFAULT_COLORS;
        Intrinsics.checkNotNullParameter(colors, "colors");
        mRing.colors = colors;
        mRing.setColorIndex(0);
        ProgressRingDrawer mRing2 = getRing();
        mRing2.strokeWidth = 2.5f;
        mRing2.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ProgressRingDrawer mRing3 = getRing();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // A repeat count of -1 is INFINITE and mode 1 is RESTART, so progress runs 0 to 1 over and
        // over until cancelled.
        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(4, this, mRing3));
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new RingAnimatorListener(this, mRing3));
        this.animator = ofFloat;
    }

    public final ProgressRingDrawer getRing() {
        return (ProgressRingDrawer) this.ringState$delegate.getValue();
    }

    /**
     * Takes dp values and scales them by display density. For example, setSizeType(0) at density 2
     * gives progressOffset 22, stroke 6, trackColor 24 and fillColor 12 pixels.
     */
    public final void setRingSizes(float f, float f2, float f3, float f4) {
        ProgressRingDrawer mRing = getRing();
        float f5 = this.context.getResources().getDisplayMetrics().density;
        mRing.strokeWidth = f2 * f5;
        mRing.strokePaint.setStrokeWidth(mRing.strokeWidth);
        mRing.progressOffset = f * f5;
        mRing.setColorIndex(0);
        mRing.trackColor = (int) (f3 * f5);
        mRing.fillColor = (int) (f5 * f4);
    }

    public final void setSizeType(int i) {
        // Size type 0 picks the larger dimensions; any other value picks the smaller set.
        if (i == 0) {
            setRingSizes(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setRingSizes(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ProgressRingDrawer mRing = getRing();
        RectF rectF = (RectF) mRing.cachedPaint.getValue();
        // With a positive progressOffset, the radius is that offset plus half the stroke.
        float f = mRing.progressOffset + (mRing.strokeWidth / 2.0f);
        if (mRing.progressOffset <= 0.0f) {
            // Otherwise the radius fits the bounds: for 100x80 bounds, trackColor 24, scale 1 and
            // stroke 6, it is 40 - max(12, 3) = 28.
            f = (float) ((((double) Math.min(bounds.width(), bounds.height())) / 2.0d) - ((double) Math.max((((float) mRing.trackColor) * mRing.scale) / 2.0f, (double) (mRing.strokeWidth / 2.0f))));
        }
        rectF.set(((float) bounds.centerX()) - f, ((float) bounds.centerY()) - f, ((float) bounds.centerX()) + f, ((float) bounds.centerY()) + f);
        float f2 = mRing.startAngle;
        float f3 = mRing.trimStart;
        // Start and end are fractions of a turn; startAngle 0.1, trimStart 0.2 and sweepAngle 0.5
        // give a start of 108 degrees and a sweep of 0.7*360-108 = 144 degrees.
        float f4 = 360 * (f2 + f3);
        float f5 = (mRing.sweepAngle + f3) * 360 - f4;
        Paint paint = mRing.strokePaint;
        paint.setColor(mRing.currentColor);
        paint.setAlpha(mRing.alpha);
        float f6 = mRing.strokeWidth / 2.0f;
        // Shrinks the rect by half a stroke to draw the background circle inside the arc, then
        // restores it for the arc.
        rectF.inset(f6, f6);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, mRing.transparentPaint);
        rectF.inset(-f6, -f6);
        canvas.drawArc(rectF, f4, f5, false, paint);
        if (mRing.inverted) {
            mRing.getPath().reset();
            float min = (float) (((double) Math.min(rectF.width(), rectF.height())) / 2.0d);
            // Half of trackColor times scale is the triangle's half-base, used to center it on the
            // ring's right edge before rotating.
            float f7 = (((float) mRing.trackColor) * mRing.scale) / 2.0f;
            mRing.getPath().moveTo(0.0f, 0.0f);
            mRing.getPath().lineTo(((float) mRing.trackColor) * mRing.scale, 0.0f);
            mRing.getPath().lineTo((((float) mRing.trackColor) * mRing.scale) / 2, ((float) mRing.fillColor) * mRing.scale);
            mRing.getPath().offset((rectF.centerX() + min) - f7, rectF.centerY() + (mRing.strokeWidth / 2.0f));
            mRing.getPath().close();
            Paint paint2 = mRing.fillPaint;
            paint2.setColor(mRing.currentColor);
            paint2.setAlpha(mRing.alpha);
            canvas.save();
            // Rotating by start plus sweep moves the triangle from the 0-degree position to the
            // arc's end.
            canvas.rotate(f4 + f5, rectF.centerX(), rectF.centerY());
            canvas.drawPath(mRing.getPath(), paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return getRing().alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the ring and its alpha leave pixels partly
        // transparent.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        Animator animator2 = this.animator;
        if (animator2 != null) {
            return animator2.isRunning();
        }
        return false;
    }

    @Override
    public final void setAlpha(int i) {
        getRing().alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        getRing().strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        Animator animator2 = this.animator;
        if (animator2 != null) {
            animator2.cancel();
        }
        ProgressRingDrawer mRing = getRing();
        // Snapshots the current arc into trimEnd, rotation and offset, which setAnimationProgress
        // uses as its starting values.
        mRing.trimEnd = mRing.startAngle;
        mRing.rotation = mRing.sweepAngle;
        mRing.offset = mRing.trimStart;
        // An empty arc (sweep equal to start) begins a fresh 1332 ms cycle; otherwise isRestarting
        // is set and a 666 ms pass runs from the snapshot.
        if (getRing().sweepAngle == getRing().startAngle) {
            getRing().setColorIndex(0);
            ProgressRingDrawer mRing2 = getRing();
            mRing2.startAngle = 0.0f;
            mRing2.sweepAngle = 0.0f;
            mRing2.trimEnd = 0.0f;
            mRing2.rotation = 0.0f;
            mRing2.offset = 0.0f;
            mRing2.trimStart = 0.0f;
            Animator animator3 = this.animator;
            if (animator3 != null) {
                animator3.setDuration(1332);
            }
            Animator animator4 = this.animator;
            if (animator4 != null) {
                animator4.start();
                return;
            }
            return;
        }
        this.isRestarting = true;
        Animator animator5 = this.animator;
        if (animator5 != null) {
            animator5.setDuration(666);
        }
        Animator animator6 = this.animator;
        if (animator6 != null) {
            animator6.start();
        }
    }

    @Override
    public final void stop() {
        Animator animator2 = this.animator;
        if (animator2 != null) {
            animator2.cancel();
        }
        // Resets both the canvas rotation and every ring angle to zero and the color to the first
        // entry, so the next start begins a fresh cycle.
        this.rotation = 0.0f;
        ProgressRingDrawer mRing = getRing();
        if (mRing.inverted) {
            mRing.inverted = false;
        }
        getRing().setColorIndex(0);
        ProgressRingDrawer mRing2 = getRing();
        mRing2.startAngle = 0.0f;
        mRing2.sweepAngle = 0.0f;
        mRing2.trimEnd = 0.0f;
        mRing2.rotation = 0.0f;
        mRing2.offset = 0.0f;
        mRing2.trimStart = 0.0f;
        invalidateSelf();
    }

    // Blends each ARGB channel toward the next color during the last quarter of a cycle.
    public static void updateArgbColor(float f, ProgressRingDrawer progressRingDrawer) {
        if (f > 0.75f) {
            // Maps 0.75..1 onto 0..1; at f = 0.875 each channel sits halfway between the current
            // and next color.
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = progressRingDrawer.colors;
            int i = progressRingDrawer.colorIndex;
            int i2 = iArr[i];
            int i3 = iArr[(i + 1) % iArr.length];
            // Each channel is shifted out and masked to 0..255, interpolated, and shifted back
            // into place.
            int i4 = (i2 >> 24) & 0xff;
            int i5 = (i2 >> 16) & 0xff;
            int i6 = (i2 >> 8) & 0xff;
            int i7 = i2 & 0xff;
            progressRingDrawer.currentColor = ((i4 + (int) ((((i3 >> 24) & 0xff) - i4) * f2)) << 24)
                    | ((i5 + (int) ((((i3 >> 16) & 0xff) - i5) * f2)) << 16)
                    | ((i6 + (int) ((((i3 >> 8) & 0xff) - i6) * f2)) << 8)
                    | (i7 + (int) (f2 * ((i3 & 0xff) - i7)));
            return;
        }
        // Below 0.75 the current color is shown unblended.
        progressRingDrawer.currentColor = progressRingDrawer.colors[progressRingDrawer.colorIndex];
    }

    /**
     * Skips the update only when progress is exactly 1 outside a restart and z is false.
     */
    public final void setAnimationProgress(float f, ProgressRingDrawer progressRingDrawer, boolean z) {
        Intrinsics.checkNotNullParameter(progressRingDrawer, "mRing");
        if (this.isRestarting) {
            updateArgbColor(f, progressRingDrawer);
            // For offset 0.5 this gives floor(0.625) + 1 = 1.
            float floor = (float) (Math.floor(progressRingDrawer.offset / 0.8f) + 1.0f);
            float f2 = progressRingDrawer.trimEnd;
            float f3 = progressRingDrawer.rotation;
            // During a restart, startAngle moves from trimEnd toward rotation - 0.01 while
            // sweepAngle stays at the snapshot rotation.
            progressRingDrawer.startAngle = (f3 - 0.01f - f2) * f + f2;
            progressRingDrawer.sweepAngle = f3;
            float f4 = progressRingDrawer.offset;
            progressRingDrawer.trimStart = MathHelper.scaleDiff(floor, f4, f, f4);
        } else if (f != 1.0f || z) {
            float f5 = progressRingDrawer.offset;
            float f10;
            float f8;
            // The first half extends the arc end, the second half pulls the arc start after it.
            if (f < 0.5f) {
                f10 = progressRingDrawer.trimEnd;
                // At f = 0 the end is trimEnd + 0.01, and it eases toward trimEnd + 0.80 by f =
                // 0.5.
                f8 = FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation(f / 0.5f) * 0.79f + 0.01f + f10;
            } else {
                f8 = progressRingDrawer.trimEnd + 0.79f;
                // At f = 1 the start reaches trimEnd + 0.78 while the end holds at trimEnd + 0.79,
                // leaving a 0.01-turn arc.
                f10 = f8 - ((1.0f - FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // trimStart advances 0.21 of a turn per cycle from the snapshot offset.
            float f11 = 0.20999998f * f + f5;
            // Over one cycle the canvas turns 216 degrees beyond startingRotation's share.
            float f12 = (f + this.startingRotation) * 216.0f;
            progressRingDrawer.startAngle = f10;
            progressRingDrawer.sweepAngle = f8;
            progressRingDrawer.trimStart = f11;
            this.rotation = f12;
        }
    }
}
