package com.huawei.ads.embed;

/**
 * Comparisons of floating-point values that treat values closer than {@link #EPSILON} as equal.
 */
public final class FloatUtils {
    private static final double EPSILON = 1e-6;

    private FloatUtils() {
    }

    public static boolean equal(double first, double second) {
        return Math.abs(first - second) < EPSILON;
    }

    /** Whether first is greater than second by more than the tolerance. */
    public static boolean great(double first, double second) {
        return first - second > EPSILON;
    }

    /** Whether first is less than second by more than the tolerance. */
    public static boolean less(double first, double second) {
        return second - first > EPSILON;
    }

    /** 0 when equal within the tolerance, else -1 or 1 as first is less or greater. */
    public static int compareToInt(double first, double second) {
        if (equal(first, second)) {
            return 0;
        }
        return first < second ? -1 : 1;
    }
}
