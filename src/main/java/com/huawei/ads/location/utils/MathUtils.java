/*
 * Gives exact-decimal arithmetic and comparisons on double and float values. Most methods turn
 * each operand into its shortest decimal string with String.valueOf and parse that into a
 * BigDecimal. They combine the operands exactly and narrow only the final result back to double or
 * float, so add(0.1, 0.2) returns 0.3 rather than 0.30000000000000004. The methods share no state:
 * the shorter division overloads call the four-argument forms, and the angle conversions are built
 * from mul and div.
 */
package com.huawei.ads.location.utils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

public class MathUtils {
    public static final float THREE_FOURTH_PERCENTAGE = 0.75f;
    public static final float TWO_THIRDS_PERCENTAGE = 0.6667f;

    private MathUtils() {
    }

    public static final BigDecimal TWO = new BigDecimal("2");

    public static final BigDecimal HUNDRED = new BigDecimal(
            "100");

    public static final BigDecimal THOUSAND = new BigDecimal(
            "1000");

    public static final BigDecimal MILLION = new BigDecimal(
            "1000000");

    /**
     * Sums d1 and every element of d2 exactly, rounding once at the end, and an empty d2 returns
     * d1. A NaN or infinite input makes the BigDecimal constructor throw NumberFormatException,
     * because its string is not a decimal number; this holds for every method here that parses
     * through String.valueOf.
     */
    public static double add(double d1, @NonNull double... d2) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d1));
        for (double value : d2) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(value)));
        }
        return bigDecimal.doubleValue();
    }

    public static double add(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).add(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    /**
     * String.valueOf(float) keeps the float's own short form, so 0.1f becomes 0.1 rather than the
     * longer digits of its widened double value.
     */
    public static float add(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).add(new BigDecimal(String.valueOf(d2))).floatValue();
    }

    public static float add(float d1, @NonNull float... f) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d1));
        for (float floatValue : f) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(floatValue)));
        }
        return bigDecimal.floatValue();
    }

    /**
     * compareTo compares numeric value and ignores scale; -0.0 and 0.0 both parse to zero, so
     * neither is greater than the other.
     */
    public static boolean great(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) > 0;
    }

    public static boolean great(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) > 0;
    }

    public static double div(double d1, double d2) {
        // The quotient is rounded half up at 10 decimal places, so div(1, 3) gives 0.3333333333;
        // a zero divisor throws.
        return new BigDecimal(String.valueOf(d1)).divide(new BigDecimal(String.valueOf(d2)), 10,
                RoundingMode.HALF_UP).doubleValue();
    }

    public static float div(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).divide(new BigDecimal(String.valueOf(d2)), 10,
                RoundingMode.HALF_UP).floatValue();
    }

    /**
     * scale is the number of decimal places kept, rounded half up: div(10.0, 3.0, 2) gives 3.33
     * and div(2.0, 3.0, 2) gives 0.67.
     */
    public static double div(double v1, double v2, int scale) {
        return div(v1, v2, scale, RoundingMode.HALF_UP);
    }

    public static float div(float v1, float v2, int scale) {
        return div(v1, v2, scale, RoundingMode.HALF_UP);
    }

    /**
     * A negative scale is rejected before any division, and a zero divisor makes BigDecimal.divide
     * throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(String.valueOf(v1)).divide(new BigDecimal(String.valueOf(v2)),
                scale, roundingMode).doubleValue();
    }

    public static float div(float v1, float v2, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(String.valueOf(v1)).divide(new BigDecimal(String.valueOf(v2)),
                scale, roundingMode).floatValue();
    }

    /**
     * RoundingMode.DOWN truncates toward zero: divDown(2f, 3f, 2) gives 0.66 where div(2f, 3f, 2)
     * gives 0.67.
     */
    public static float divDown(float d1, float d2, int scale) {
        return div(d1, d2, scale, RoundingMode.DOWN);
    }

    /**
     * Uses compareTo rather than BigDecimal.equals, so scale never matters, and equal(-0.0, 0.0)
     * is true.
     */
    public static boolean equal(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) == 0;
    }

    public static boolean equal(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) == 0;
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static float mul(float v1, float v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).floatValue();
    }

    /**
     * Multiplies d by each element of d1 in order and rounds once at the end, so mul(1.1, 1.1,
     * 1.1) gives exactly 1.331.
     */
    public static double mul(double d, @NonNull double... d1) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        for (double value : d1) {
            bigDecimal = bigDecimal.multiply(new BigDecimal(String.valueOf(value)));
        }
        return bigDecimal.doubleValue();
    }

    public static float mul(float d, @NonNull float... d1) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        for (float floatValue : d1) {
            bigDecimal = bigDecimal.multiply(new BigDecimal(String.valueOf(floatValue)));
        }
        return bigDecimal.floatValue();
    }

    /**
     * Uses plain double subtraction against a fixed absolute tolerance of 0.000001: nearEqual(1.0,
     * 1.0000005) is true, and a NaN operand gives false.
     */
    public static boolean nearEqual(double d1, double d2) {
        return Math.abs(d1 - d2) < 0.000001;
    }

    public static boolean nearEqual(float d1, float d2) {
        return Math.abs(d1 - d2) < 0.000001;
    }

    public static boolean notEqual(double d1, double d2) {
        return !equal(d1, d2);
    }

    public static boolean less(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) < 0;
    }

    public static boolean less(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2))) < 0;
    }

    /**
     * The result lies in [min, max] with both ends included: randomInt(1, 6) draws nextInt(6) for
     * 0..5 and adds 1. The span max - min + 1 is int arithmetic, so if max < min or the span
     * overflows, nextInt gets a non-positive bound and throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        SecureRandom random = new SecureRandom();
        return (int) Math.floor(random.nextInt(max - min + 1) + min);
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static float sub(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).subtract(new BigDecimal(String.valueOf(d2))).floatValue();
    }

    public static float sub(float d1, @NonNull float... f) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d1));
        for (float floatValue : f) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(String.valueOf(floatValue)));
        }
        return bigDecimal.floatValue();
    }

    /**
     * Subtracts each element of d2 from d1 in order: sub(10.0, 1.5, 2.5) gives 6.0.
     */
    public static double sub(double d1, @NonNull double... d2) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d1));
        for (double value : d2) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(String.valueOf(value)));
        }
        return bigDecimal.doubleValue();
    }

    /**
     * The difference is exact and then made positive, so diff(0.1, 0.3) and diff(0.3, 0.1) both
     * give 0.2.
     */
    public static double diff(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).abs().doubleValue();
    }

    public static float diff(float v1, float v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).abs().floatValue();
    }

    /**
     * div rounds the result to 5 decimal places, so toRadians(180) gives 3.14159 rather than
     * Math.PI.
     */
    public static double toRadians(double angle) {
        return div(mul(Math.PI, angle), 180d, 5);
    }

    /**
     * Also rounded to 5 decimal places; toDegrees(Math.PI) multiplies to 180 times PI and divides
     * back to exactly 180.0.
     */
    public static double toDegrees(double angle) {
        return div(mul(180.0, angle), Math.PI, 5);
    }

    public static int compareToInt(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2)));
    }

    public static int compareToInt(float d1, float d2) {
        return new BigDecimal(String.valueOf(d1)).compareTo(new BigDecimal(String.valueOf(d2)));
    }

    /**
     * Clamps v into [min, max]: range(15, 0, 10) gives 10 and range(-3, 0, 10) gives 0. If min
     * exceeds max, the outer Math.max returns min for every v.
     */
    public static int range(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    public static long range(long v, long min, long max) {
        return Math.max(min, Math.min(v, max));
    }
}
