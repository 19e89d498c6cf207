/*
 * Point animation built from two independent float animations, one for x and one for y. Setting
 * the progress forwards it to both, caches their values as a base point and calls each listener.
 * Reading the value then applies the optional x and y value callbacks to each axis's current
 * keyframe. An axis that has no callback or no keyframe falls back to the cached base coordinate.
 * The returned PointF is one reused instance, so callers must copy it if they keep it.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;
import com.airbnb.lottie.value.Keyframe;

public final class PointFAnimation extends KeyframeAnimation {
    public ValueFrame xCurve;
    public ValueFrame yCurve;
    public final PointF startPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final KeyframeAnimation xAnimation;
    public final KeyframeAnimation yAnimation;

    public PointFAnimation(FloatKeyframeAnimation xAnimation2, FloatKeyframeAnimation yAnimation2) {
        // The parent gets no keyframes; all timing comes from the two axis animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation2;
        this.yAnimation = yAnimation2;
        // Syncs both axes with the inherited starting progress, so startPoint is set before the
        // first frame is read.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        // Reads the point at a fixed progress of 0; with no axis callbacks this is simply
        // startPoint.
        return getValue(0.0f);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
        // The keyframe argument is ignored, and only its progress is forwarded.
        return getValue(keyframeProgress);
    }

    @Override
    public final void setProgress(float progress) {
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        float x = ((Float) this.xAnimation.getValue()).floatValue();
        float y = ((Float) this.yAnimation.getValue()).floatValue();
        this.startPoint.set(x, y);
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ShadowListener) this.listeners.get(i)).release();
        }
    }

    public final PointF getValue(float progress) {
        Float yValue = null;
        Float xValue;
        // x comes from the callback only when an x callback and a current keyframe both exist. A
        // keyframe with no end frame uses its start frame for both ends.
        if (this.xCurve != null) {
            Keyframe keyframe = this.xAnimation.keyframes.getSegment();
            if (keyframe != null) {
                float interpolatedProgress = this.xAnimation.getInterpolatedProgress();
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                // The progress is passed twice, together with the axis animation's own
                // interpolated progress.
                xValue = (Float) this.xCurve.evaluate(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, progress, progress, interpolatedProgress);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yCurve != null) {
            Keyframe keyframe = this.yAnimation.keyframes.getSegment();
            if (keyframe != null) {
                float interpolatedProgress = this.yAnimation.getInterpolatedProgress();
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                yValue = (Float) this.yCurve.evaluate(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, progress, progress, interpolatedProgress);
            }
        }
        // Each axis falls back on its own. For example, an x callback returning 5 with no y
        // callback and startPoint (2, 7) gives (5, 7).
        if (xValue == null) {
            this.resultPoint.set(this.startPoint.x, 0.0f);
        } else {
            this.resultPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            PointF pointF = this.resultPoint;
            pointF.set(pointF.x, this.startPoint.y);
        } else {
            PointF pointF2 = this.resultPoint;
            pointF2.set(pointF2.x, yValue.floatValue());
        }
        // The same PointF is returned on every call and is overwritten by the next one.
        return this.resultPoint;
    }
}
