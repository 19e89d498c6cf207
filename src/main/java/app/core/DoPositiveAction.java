package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DoPositiveAction extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 doPositive;

    @Override
    public Object invoke() {
        invokeDoPositive();
        return Unit.INSTANCE;
    }

    /**
     * Runs the wrapped supplier and drops its result. invoke always returns Unit.INSTANCE.
     */
    public final void invokeDoPositive() {
        this.doPositive.invoke();
    }

    public DoPositiveAction(ValueSupplier3 valueSupplier3) {
        super(0);
        this.doPositive = valueSupplier3;
    }
}
