/*
 * Interpolates integer values between an animation keyframe's start and end values. A value
 * callback can override the result. getValueInternal delegates to interpolateInt.
 */
package app.core;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class IntKeyframeWrapper extends AbstractListWrapper {
    public IntKeyframeWrapper(List keyframes) {
        super(keyframes);
    }

    public final int interpolateInt(Keyframe keyframe, float progress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueFrame frame = this.valueCallback;
            // A non-null callback result wins; a missing callback or a null result falls back to
            // linear interpolation.
            if (frame != null) {
                Integer value = (Integer) frame.evaluate(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, progress, this.getLinearKeyframeProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // The keyframe caches its int values on first read.
            int start = keyframe.getStartValueInt();
            int end = keyframe.getEndValueInt();
            // The cast truncates toward zero: start 10, end 20 and progress 0.25 give 12.5,
            // returned as 12.
            return (int) (progress * (end - start) + start);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float progress) {
        return this.interpolateInt(keyframe, progress);
    }
}
