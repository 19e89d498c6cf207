package app.core;

import java.util.List;

public final class FloatKeyframeAnimation extends AbstractListWrapper {

    public final float getStartValue() {
        return getValueAt(keyframes.getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float getValueAt(ArrayHolder keyframe, float keyframeProgress) {
        // Both end values must be set; a keyframe missing either one is an illegal state.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueFrame valueCallback = this.valueCallback;
        // A value callback overrides interpolation unless it returns null.
        if (valueCallback != null) {
            Float f = (Float) valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue,
                    (Float) keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), this.progress);
            if (f != null) {
                return f;
            }
        }
        // -3.9876458E6F marks a cached value that has not been filled in yet
        if (keyframe.cachedStart == -3.9876458E6F) {
            keyframe.cachedStart = (Float) keyframe.startValue;
        }
        float floatValue = keyframe.cachedStart;
        if (keyframe.cachedEnd == -3.9876458E6F) {
            keyframe.cachedEnd = (Float) keyframe.endValue;
        }
        // Linear interpolation, for example from 0 to 10 at progress 0.25 gives 2.5.
        return MathUtils2.lerp(floatValue, keyframe.cachedEnd, keyframeProgress);
    }

    @Override
    public final Object getValueInternal(ArrayHolder arrayHolder, float f) {
        return Float.valueOf(getValueAt(arrayHolder, f));
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }
}
