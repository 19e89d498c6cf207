/*
 * Static arithmetic and comparison helpers for float and double that pass each operand through
 * String.valueOf into a BigDecimal, so the printed decimal form is what gets computed, then
 * convert the result back. A few plain-double helpers handle tolerance checks, clamping, picking
 * the nearest value and zero-safe division. Because new BigDecimal rejects the strings "NaN" and
 * "Infinity", every BigDecimal-based method throws NumberFormatException for non-finite input.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class DecimalMath {
    public static final float EPSILON = 0.000001f;

    private DecimalMath() {
    }

    public static float add(float f, float f2) {
        // String.valueOf(0.1f) is "0.1", so add(0.1f, 0.2f) sums exactly 0.3 before floatValue
        // rounds it once.
        return new BigDecimal(String.valueOf(f)).add(new BigDecimal(String.valueOf(f2))).floatValue();
    }

    public static float div(float f, float f2, int i) {
        return div(f, f2, i, RoundingMode.HALF_UP);
    }

    public static boolean equal(float f, float f2) {
        // Exact comparison of the decimal strings, with no EPSILON tolerance.
        return new BigDecimal(String.valueOf(f)).compareTo(new BigDecimal(String.valueOf(f2))) == 0;
    }

    public static boolean equalOne(double d) {
        // Uses a fixed tolerance of 1e-15 rather than EPSILON, so 0.9999999999999999 still counts
        // as one.
        return Math.abs(d - 1.0d) < 1.0E-15d;
    }

    public static boolean equalZero(double d) {
        return Math.abs(d) < 1.0E-15d;
    }

    public static <T> T findDifferent(List<T> list, T t) {
        // Returns null for a null list or one with fewer than two elements, and also when every
        // element equals t, so a differing null element looks the same as no match.
        if (list == null || list.size() <= 1) {
            return null;
        }
        for (T t2 : list) {
            if (!Objects.equals(t2, t)) {
                return t2;
            }
        }
        return null;
    }

    public static int findNearestValue(int i, int i2, int i3) {
        // Ties go to i: with i=2, i2=6 and i3=4 both distances are 2, so 2 is returned.
        return Math.abs(i - i3) <= Math.abs(i2 - i3) ? i : i2;
    }

    public static boolean great(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).compareTo(new BigDecimal(String.valueOf(f2))) > 0;
    }

    public static boolean less(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).compareTo(new BigDecimal(String.valueOf(f2))) < 0;
    }

    public static float mul(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).multiply(new BigDecimal(String.valueOf(f2))).floatValue();
    }

    public static int range(int i, int i2, int i3) {
        // Clamps i into [i2, i3]: range(15, 0, 10) is 10 and range(-3, 0, 10) is 0; if i2 exceeds
        // i3 the result is always i2.
        return Math.max(i2, Math.min(i, i3));
    }

    public static float sub(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).subtract(new BigDecimal(String.valueOf(f2))).floatValue();
    }

    public static double add(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).add(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public static int compareToInt(double d, double d2) {
        // Returns -1, 0 or 1 from BigDecimal.compareTo.
        return new BigDecimal(String.valueOf(d)).compareTo(new BigDecimal(String.valueOf(d2)));
    }

    public static double div(double d, double d2, int i) {
        return div(d, d2, i, RoundingMode.HALF_UP);
    }

    public static boolean equal(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).compareTo(new BigDecimal(String.valueOf(d2))) == 0;
    }

    public static boolean great(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).compareTo(new BigDecimal(String.valueOf(d2))) > 0;
    }

    public static boolean less(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).compareTo(new BigDecimal(String.valueOf(d2))) < 0;
    }

    public static double mul(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).multiply(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public static double safeDiv(double d, double d2) {
        // A zero divisor becomes 1e-6 instead of throwing, so safeDiv(3, 0) is 3000000.0; a
        // negative-zero divisor also becomes positive 1e-6.
        return d / (d2 == 0.0d ? 1.0E-6d : d2);
    }

    public static double sub(double d, double d2) {
        return new BigDecimal(String.valueOf(d)).subtract(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public static int compareToInt(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).compareTo(new BigDecimal(String.valueOf(f2)));
    }

    public static float div(float f, float f2, int i, RoundingMode roundingMode) {
        // The scale is the number of decimal places kept, and a zero divisor still throws
        // ArithmeticException from BigDecimal.divide.
        if (i >= 0) {
            return new BigDecimal(String.valueOf(f)).divide(new BigDecimal(String.valueOf(f2)), i, roundingMode).floatValue();
        }
        throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }

    public static double div(double d, double d2, int i, RoundingMode roundingMode) {
        if (i >= 0) {
            return new BigDecimal(String.valueOf(d)).divide(new BigDecimal(String.valueOf(d2)), i, roundingMode).doubleValue();
        }
        throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }

    public static double add(double d, @NonNull double... dArr) {
        // Accumulates left to right in BigDecimal and converts once at the end; an empty array
        // returns d itself.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        for (double d2 : dArr) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(d2)));
        }
        return bigDecimal.doubleValue();
    }

    public static double mul(double d, @NonNull double... dArr) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        for (double d2 : dArr) {
            bigDecimal = bigDecimal.multiply(new BigDecimal(String.valueOf(d2)));
        }
        return bigDecimal.doubleValue();
    }

    public static double sub(double d, @NonNull double... dArr) {
        // Subtracts each element in turn, so sub(10, 1, 2) is 7.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
        for (double d2 : dArr) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(String.valueOf(d2)));
        }
        return bigDecimal.doubleValue();
    }

    /**
     * The quotient is rounded half up at 10 decimals, so 1 / 3 gives 0.3333333333.
     */
    public static float div(float f, float f2) {
        return new BigDecimal(String.valueOf(f)).divide(new BigDecimal(String.valueOf(f2)), 10, RoundingMode.HALF_UP).floatValue();
    }

    public static double div(double d, double d2) {
        // Same fixed 10-place HALF_UP division as the float overload, with no scale argument to
        // change it.
        return new BigDecimal(String.valueOf(d)).divide(new BigDecimal(String.valueOf(d2)), 10, RoundingMode.HALF_UP).doubleValue();
    }

    public static float add(float f, @NonNull float... fArr) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        for (float f2 : fArr) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(f2)));
        }
        return bigDecimal.floatValue();
    }

    public static float mul(float f, @NonNull float... fArr) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        for (float f2 : fArr) {
            bigDecimal = bigDecimal.multiply(new BigDecimal(String.valueOf(f2)));
        }
        return bigDecimal.floatValue();
    }

    public static float sub(float f, @NonNull float... fArr) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        for (float f2 : fArr) {
            bigDecimal = bigDecimal.subtract(new BigDecimal(String.valueOf(f2)));
        }
        return bigDecimal.floatValue();
    }

    public static double toDegrees(double d) {
        // The result is rounded to five places, so toDegrees(1) is 57.29578.
        return div(mul(180.0d, d), 3.141592653589793d, 5);
    }

    public static double toRadians(double d) {
        // toRadians(180) gives 3.14159 rather than Math.PI because of the five-place rounding.
        return div(mul(3.141592653589793d, d), 180.0d, 5);
    }
}
