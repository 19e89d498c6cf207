/*
 * Contract for a float range with an offset and a length that answers range queries for a value
 * and exposes a keyframe segment.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

public interface FloatSequence {
    boolean isEmpty();

    float getOffset();

    float getLength();

    boolean isInRange(float value);

    boolean isBeyond(float value);

    Keyframe getSegment();
}
