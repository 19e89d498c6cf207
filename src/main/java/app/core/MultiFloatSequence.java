package app.core;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Keyframe sequence of two or more keyframes: tracks the keyframe that holds the current progress.
 */
public final class MultiFloatSequence implements FloatSequence {
    public final List keyframes;
    public Keyframe current;
    public Keyframe cachedKeyframe = null;
    public float cachedProgress = -1.0f;

    public MultiFloatSequence(List keyframes) {
        this.keyframes = keyframes;
        this.current = findKeyframe(0.0f);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getOffset() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getLength() {
        return ((Keyframe) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
    }

    /**
     * True when the same keyframe was asked about the same progress last time, so a cached value
     * still holds.
     */
    @Override
    public final boolean isInRange(float value) {
        if (this.cachedKeyframe == this.current && this.cachedProgress == value) {
            return true;
        }
        this.cachedKeyframe = this.current;
        this.cachedProgress = value;
        return false;
    }

    /**
     * True when the value at this progress may differ from the last one: another keyframe now
     * holds it, or the current keyframe is animated.
     */
    @Override
    public final boolean isBeyond(float value) {
        if (this.current.containsProgress(value)) {
            return !this.current.isStatic();
        }
        this.current = findKeyframe(value);
        return true;
    }

    @Override
    public final Keyframe getSegment() {
        return this.current;
    }

    private Keyframe findKeyframe(float progress) {
        List list = this.keyframes;
        Keyframe last = (Keyframe) list.get(list.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        for (int i = list.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) list.get(i);
            if (this.current != keyframe && keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return (Keyframe) list.get(0);
    }
}
