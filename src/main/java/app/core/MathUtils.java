package app.core;

/**
 * The float modulo of the animation code's trim paths: lottie's MiscUtils keeps its own (floorMod) package-private,
 * with an int result.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value taken modulo the length, with the sign of the length: wrap(-10, 100) is 90. */
    public static float wrap(float value, float length) {
        float rest = value % length;
        return (rest != 0.0f && (rest < 0.0f) != (length < 0.0f)) ? rest + length : rest;
    }
}
