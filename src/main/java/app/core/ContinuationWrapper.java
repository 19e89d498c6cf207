/*
 * Adapts a no-argument ValueSupplier3 into a Kotlin zero-arity lambda that runs the wrapped
 * supplier, ignores its result and returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContinuationWrapper extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 doNext;

    public final void invokeDoNext() {
        this.doNext.invoke();
    }

    public ContinuationWrapper(ValueSupplier3 valueSupplier3) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.doNext = valueSupplier3;
    }

    @Override // app.core.ValueSupplier3
    public Object invoke() {
        invokeDoNext();
        return Unit.INSTANCE;
    }
}
