package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * Number helpers of the animation code; each hands on to lottie's MiscUtils, except wrap, which
 * MiscUtils keeps package-private for ints only.
 */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /** The value taken modulo the length, with the sign of the length: wrap(-10, 100) is 90. */
    public static float wrap(float value, float length) {
        float rest = value % length;
        return (rest != 0.0f && (rest < 0.0f) != (length < 0.0f)) ? rest + length : rest;
    }

    public static float clamp(float value, float min, float max) {
        return MiscUtils.clamp(value, min, max);
    }

    public static float lerp(float start, float end, float fraction) {
        return MiscUtils.lerp(start, end, fraction);
    }

    public static PointF addPoints(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }
}
