/*
 * Protobuf enum verifier that accepts a number only when Syntax.forNumber maps it to a constant.
 */
package app.core;

import com.google.protobuf.Syntax;

public final class SyntaxRangeChecker implements com.google.protobuf.Internal.EnumVerifier {

    public static final SyntaxRangeChecker INSTANCE = new SyntaxRangeChecker();

    @Override
    public final boolean isInRange(int i) {
        return Syntax.forNumber(i) != null;
    }
}
