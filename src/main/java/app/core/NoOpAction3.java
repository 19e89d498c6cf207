/*
 * Shared zero-argument action that does nothing and returns Unit. It fits any place where a
 * supplier callback is required but no work is needed.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction3 extends Lambda implements ValueSupplier3 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
