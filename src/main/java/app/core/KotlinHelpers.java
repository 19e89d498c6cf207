package app.core;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/**
 * Kotlin standard library functions that the code calls under this one name; each hands on to
 * the library.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
