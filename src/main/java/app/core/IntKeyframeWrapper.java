package app.core;

import android.graphics.PointF;

import java.util.List;

/**
 * Interpolates integer values between keyframes.
 */
public final class IntKeyframeWrapper extends AbstractListWrapper {
    public IntKeyframeWrapper(List keyframes) {
        super(keyframes);
    }

    public final int interpolateInt(ArrayHolder keyframe, float progress) {
        // Both keyframe values are required; otherwise this throws IllegalStateException.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueFrame frame = this.valueFrame;
            if (frame != null) {
                // A value callback, when present and non-null, overrides linear interpolation.
                Integer value = (Integer) frame.evaluate(keyframe.startTime, keyframe.endTime, (Integer) keyframe.startValue, (Integer) keyframe.endValue, progress, this.interpolatedProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }

            // 784923401 marks a cached value that has not been filled yet
            if (keyframe.startIntCache == 784923401) {
                keyframe.startIntCache = (Integer) keyframe.startValue;
            }

            int start = keyframe.startIntCache;
            if (keyframe.endIntCache == 784923401) {
                keyframe.endIntCache = (Integer) keyframe.endValue;
            }

            int end = keyframe.endIntCache;
            PointF point = GeometryUtils.sharedPoint;
            // Linear interpolation; for example start 10, end 30, progress 0.25 gives 15.
            return (int) (progress * (end - start) + start);
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public final Object getValue(ArrayHolder keyframe, float progress) {
        return this.interpolateInt(keyframe, progress);
    }
}
