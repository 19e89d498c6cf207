/*
 * Chooses the shape for a keyframe: a set value callback gets the frame range and both shapes,
 * otherwise the start shape is used unless progress is exactly 1 and an end shape exists.
 */
package app.core;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class ShapeKeyframeInterpolator extends AbstractListWrapper {
    public ShapeKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
        ShapeData value;
        if (this.valueCallback != null) {
            float endFrame;
            if (keyframe.endFrame == null) {
                // An open-ended keyframe reports its end as Float.MAX_VALUE to the callback.
                endFrame = Float.MAX_VALUE;
            } else {
                endFrame = keyframe.endFrame;
            }

            // A missing end value is replaced by the start value, so the callback receives two
            // shapes.
            value = (ShapeData)this.valueCallback.evaluate(keyframe.startFrame, endFrame, (ShapeData)keyframe.startValue, keyframe.endValue == null ? (ShapeData)keyframe.startValue : (ShapeData)keyframe.endValue, keyframeProgress, this.getInterpolatedProgress(), this.progress);
        } else if (keyframeProgress == 1.0F && keyframe.endValue != null) {
            value = (ShapeData)keyframe.endValue;
        } else {
            value = (ShapeData)keyframe.startValue;
        }

        return value;
    }
}
