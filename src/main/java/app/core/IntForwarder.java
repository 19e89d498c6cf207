/*
 * Wraps a one-argument function and forwards each int to refreshItem, boxed as an Integer.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntForwarder extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and truncated by intValue, so 2.7 is forwarded as 2, and Unit is
        // returned.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        refreshItem.invoke(Integer.valueOf(i));
    }

    public IntForwarder(Function1 function1) {
        super(1);
        refreshItem = function1;
    }
}
