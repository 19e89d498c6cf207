/*
 * Wraps another ValueSupplier3 as a zero-argument Kotlin lambda; invoke runs it, discards its
 * result and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RunNextAction extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 doNext;

    public RunNextAction(ValueSupplier3 recovery) {
        super(0);
        this.doNext = recovery;
    }

    public final void invoke_2() {
        this.doNext.invoke();
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
