package app.core;

import com.google.protobuf.NullValue;

/**
 * Treats a number as in range only when NullValue knows it.
 */
public final class NullValueRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    public static final NullValueRangeChecker INSTANCE = new NullValueRangeChecker();

    @Override
    public final boolean isInRange(int i) {
        return NullValue.forNumber(i) != null;
    }
}
