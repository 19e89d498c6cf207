package app.core;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Range helpers: clamping a value into bounds and building index ranges.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The index moved into 0..length, for example -2 gives 0 and length + 3 gives length. */
    public static int coerceIndex(int index, int length) {
        return RangesKt.coerceIn(index, 0, length);
    }

    /** The indices from start up to end, end excluded; empty when end &lt;= start. */
    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The value moved into min..max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
