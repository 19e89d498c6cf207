/*
 * Shared one-argument function that unboxes its argument to an int, discards it and returns Unit.
 * A non-Number argument fails with ClassCastException, and null fails with NullPointerException.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntActionLambda extends Lambda implements Function1 {
    public static final IntActionLambda INSTANCE = new IntActionLambda();

    public IntActionLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
    }
}
