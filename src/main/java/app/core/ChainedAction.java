/*
 * Wraps a ValueSupplier3 as a zero-argument Kotlin lambda whose invoke runs the supplier, discards
 * its result and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChainedAction extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 doNext;

    public ChainedAction(ValueSupplier3 doNext) {
        super(0);   // super指定参数个数
        this.doNext = doNext;
    }

    @Override
    public Object invoke() {
        this.invokeNext();
        return Unit.INSTANCE;
    }

    public final void invokeNext() {
        doNext.invoke();
    }
}
