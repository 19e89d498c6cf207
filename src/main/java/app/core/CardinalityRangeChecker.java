/*
 * Enum verifier for protobuf field cardinality, exposed as the shared INSTANCE.
 */
package app.core;

import com.google.protobuf.Field;

public final class CardinalityRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    public static final CardinalityRangeChecker INSTANCE = new CardinalityRangeChecker();

    @Override
    public final boolean isInRange(int number) {
        // A number counts as in range only when forNumber maps it to a constant.
        return Field.Cardinality.forNumber(number) != null;
    }
}
