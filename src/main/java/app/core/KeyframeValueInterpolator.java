/*
 * Interpolates keyframe values of one of three kinds: gradient colors, 2D points, or pairs of
 * floats. The constructor allocates a single result object of the matching kind, and each
 * interpolation call fills that object and returns it. A caller that needs an earlier result must
 * copy it before the next call. For points and float pairs, a value callback set on the superclass
 * can supply the result first, and interpolation is used only when the callback is absent or
 * returns null.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class KeyframeValueInterpolator extends AbstractListWrapper {
    // Value kind: 1 points, 2 float pairs, anything else gradients
    public final int type;
    public final Object reusableValue;

    /**
     * The list must not be empty in the gradient case, because its size comes from the first
     * keyframe's start value; a null start value gives zero-length arrays.
     */
    public KeyframeValueInterpolator(List list, int type) {
        super(list);
        this.type = type;
        switch (type) {
            default:
                int length = 0;
                GradientColor gradient = (GradientColor) ((Keyframe) list.get(0)).startValue;
                if (gradient != null) {
                    length = gradient.getColors().length;
                }
                this.reusableValue = new GradientColor(new float[length], new int[length]);
                return;
            case 1:
                this.reusableValue = new PointF();
                return;
            case 2:
                this.reusableValue = new FloatPair();
                return;
        }
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float fraction) {
        Object startValue = keyframe.startValue;
        // Here 0 selects gradients, 1 points, and any other value float pairs.
        switch (this.type) {
            case 0: {
                GradientColor result = (GradientColor) this.reusableValue;
                GradientColor start = (GradientColor) startValue;
                GradientColor end = (GradientColor) keyframe.endValue;
                int[] startColors = start.getColors();
                int[] endColors = end.getColors();
                // A mismatch such as 3 stops against 4 throws, with "(3 vs 4)" in the message.
                if (startColors.length != endColors.length) {
                    throw new IllegalArgumentException(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(startColors.length).append(" vs ").append(endColors.length).append(")").toString());
                }
                for (int index = 0; index < startColors.length; index++) {
                    result.getPositions()[index] = MiscUtils.lerp(start.getPositions()[index], end.getPositions()[index], fraction);
                    // Colors blend per stop, and positions in the positions array blend by the same
                    // fraction.
                    result.getColors()[index] = GammaEvaluator.evaluate(fraction, startColors[index], endColors[index]);
                }
                return result;
            }
            case 1:
                // Both axes use the same fraction here; getValueSplit is the path that can pass
                // different ones.
                return interpolatePoint(keyframe, fraction, fraction, fraction);
            default:
                // Both start and end values must be present, otherwise the method falls through to
                // the IllegalStateException.
                if (startValue != null) {
                    Object endValue = keyframe.endValue;
                    if (endValue != null) {
                        FloatPair start = (FloatPair) startValue;
                        FloatPair end = (FloatPair) endValue;
                        ValueFrame callback = this.valueCallback;
                        FloatPair result;
                        if (callback != null) {
                            // The callback receives the frame range, both values, the fraction and
                            // two progress values; a null return means it declined.
                            result = (FloatPair) callback.evaluate(keyframe.startFrame, keyframe.endFrame.floatValue(), start, end, fraction, getInterpolatedProgress(), this.progress);
                            if (result != null) {
                                return result;
                            }
                        }
                        result = (FloatPair) this.reusableValue;
                        float first = MiscUtils.lerp(start.width, end.width, fraction);
                        float second = MiscUtils.lerp(start.height, end.height, fraction);
                        result.width = first;
                        result.height = second;
                        return result;
                    }
                }
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public final Object getValueSplit(Keyframe keyframe, float fraction, float xFraction, float yFraction) {
        switch (this.type) {
            case 1:
                // Only the point kind supports separate x and y fractions; other kinds defer to
                // the superclass.
                return interpolatePoint(keyframe, fraction, xFraction, yFraction);
            default:
                super.getValueSplit(keyframe, fraction, xFraction, yFraction);
                throw null;
        }
    }

    public final PointF interpolatePoint(Keyframe keyframe, float fraction, float xFraction, float yFraction) {
        boolean hasValues;
        Object startValue = keyframe.startValue;
        // The point is interpolated only when both ends exist.
        if (startValue == null || keyframe.endValue == null) {
            hasValues = false;
        } else {
            hasValues = true;
        }
        if (hasValues) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) keyframe.endValue;
            ValueFrame callback = this.valueCallback;
            if (callback != null) {
                PointF callbackPoint = (PointF) callback.evaluate(keyframe.startFrame, keyframe.endFrame.floatValue(), start, end, fraction, getInterpolatedProgress(), this.progress);
                if (callbackPoint != null) {
                    return callbackPoint;
                }
            }
            PointF result = (PointF) this.reusableValue;
            float startX = start.x;
            // Each axis moves by its own fraction; from (0,10) to (100,20) with xFraction 0.5 and
            // yFraction 0.1 the result is (50, 11).
            result.set(startX + (xFraction * (end.x - startX)), start.y + (yFraction * (end.y - start.y)));
            return result;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
