/*
 * Float keyframe animation over a list of keyframes. getValueAt yields the value for a keyframe at
 * a given progress. A registered value callback may supply the value first; if it does not, the
 * start and end floats are interpolated linearly. getValueInternal boxes this value for the
 * generic base class. getStartValue applies it to the current segment at the current interpolated
 * progress.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class FloatKeyframeAnimation extends AbstractListWrapper {

    public final float getStartValue() {
        // Uses the segment and interpolated progress that the base class currently holds.
        return getValueAt(keyframes.getSegment(), getInterpolatedProgress());
    }

    public final float getValueAt(Keyframe keyframe, float keyframeProgress) {
        // Both ends are needed for interpolation, so a keyframe missing either one is rejected.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueFrame valueCallback = this.valueCallback;
        // A callback that returns null falls through to the default interpolation rather than
        // overriding it.
        if (valueCallback != null) {
            Float f = (Float) valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame, (Float) keyframe.startValue,
                    (Float) keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), this.progress);
            // A non-null result from the callback wins, and no interpolation is done.
            if (f != null) {
                return f;
            }
        }
        // The keyframe caches its float values on first read.
        float floatValue = keyframe.getStartValueFloat();
        // Linear blend: start 0, end 10 and progress 0.25 give 0 + (10 − 0) × 0.25 = 2.5.
        return MiscUtils.lerp(floatValue, keyframe.getEndValueFloat(), keyframeProgress);
    }

    @Override
    public final Object getValueInternal(Keyframe arrayHolder, float f) {
        return Float.valueOf(getValueAt(arrayHolder, f));
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }
}
