/*
 * Computes an animated value from a keyframe sequence at the current progress. setProgress clamps
 * and stores the progress and notifies listeners when the sequence reports a change. getValue
 * finds the current segment, interpolates within it and hands the result to the subclass through
 * getValueInternal or getValueSplit. The last computed value is cached and reused while the
 * sequence says the progress is still in range, unless a value callback is set.
 */
package app.core;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public abstract class KeyframeAnimation {
    public final FloatSequence keyframes;
    public ValueFrame valueCallback;
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    /**
     * A value of -1 marks a bound as not yet computed; both bounds are read lazily from the
     * keyframe sequence.
     */
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;

    public KeyframeAnimation(List list) {
        // The sequence type depends on the keyframe count: zero, exactly one, or more than one.
        this.keyframes = list.isEmpty() ? new ThreadPolicy() : list.size() == 1 ? new FirstItemTracker(list) : new MultiFloatSequence(list);
    }

    public final void addUpdateListener(ShadowListener listener) {
        this.listeners.add(listener);
    }

    public float getMaxProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getLength();
        }
        return this.maxProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe up = this.keyframes.getSegment();
        // A missing or static segment yields 0; otherwise the segment's interpolator reshapes the
        // linear progress.
        if (up == null || up.isStatic()) {
            return 0.0f;
        }
        return up.interpolator.getInterpolation(getLinearKeyframeProgress());
    }

    public final float getLinearKeyframeProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        Keyframe segment = this.keyframes.getSegment();
        // Linear progress is the fraction of the way through the current segment. For example,
        // progress 0.3 in a segment from 0.2 to 0.6 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
        // Discrete animations and static segments give 0.
        return segment.isStatic() ? 0.0f : (this.progress - segment.getStartProgress()) / (segment.getEndProgress() - segment.getStartProgress());
    }

    public Object getValue() {
        Object valueInternal;
        float linearKeyframeProgress = getLinearKeyframeProgress();
        ValueFrame valueCallback = this.valueCallback;
        FloatSequence floatSequence = this.keyframes;
        // The cache is bypassed whenever a value callback is set.
        if (valueCallback == null && floatSequence.isInRange(linearKeyframeProgress)) {
            return this.cachedValue;
        }
        Keyframe segment = floatSequence.getSegment();
        TimeInterpolator startInterpolator = segment.xInterpolator;
        TimeInterpolator endInterpolator = segment.yInterpolator;
        // When both x and y interpolators exist, each dimension gets its own eased progress;
        // otherwise one interpolated progress drives getValueInternal.
        if (startInterpolator == null || endInterpolator == null) {
            valueInternal = getValueInternal(segment, getInterpolatedProgress());
        } else {
            valueInternal = getValueSplit(segment, linearKeyframeProgress, startInterpolator.getInterpolation(linearKeyframeProgress), endInterpolator.getInterpolation(linearKeyframeProgress));
        }
        this.cachedValue = valueInternal;
        return valueInternal;
    }

    public abstract Object getValueInternal(Keyframe keyframe, float interpolatedProgress);

    public Object getValueSplit(Keyframe keyframe, float linearProgress, float startProgress, float endProgress) {
        // Subclasses that support split dimensions override this; the default throws.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((ShadowListener) arrayList.get(i)).release();
            i++;
        }
    }

    public void setProgress(float value) {
        FloatSequence floatSequence = this.keyframes;
        if (floatSequence.isEmpty()) {
            return;
        }
        // The lower bound is computed on first use from the sequence offset.
        if (this.minProgress == -1.0f) {
            this.minProgress = floatSequence.getOffset();
        }
        float min = this.minProgress;
        // Values below the lower bound or above getMaxProgress are clamped. For example, with
        // bounds 0.1 and 0.9, a value of 0.95 becomes 0.9.
        if (value < min) {
            if (min == -1.0f) {
                this.minProgress = floatSequence.getOffset();
            }
            value = this.minProgress;
        } else if (value > getMaxProgress()) {
            value = getMaxProgress();
        }
        // An unchanged progress returns early, so listeners are not notified again for the same
        // value.
        if (value == this.progress) {
            return;
        }
        this.progress = value;
        // Listeners are notified only when isBeyond is true for the newly stored progress.
        if (floatSequence.isBeyond(value)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(ValueFrame lottieValueCallback) {
        ValueFrame lottieValueCallback2 = this.valueCallback;
        if (lottieValueCallback2 != null) {
            lottieValueCallback2.getClass();
        }
        this.valueCallback = lottieValueCallback;
    }
}
