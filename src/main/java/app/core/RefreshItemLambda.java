/*
 * Adapts a one-argument function to take an int index: it unboxes the Number argument and forwards
 * it to the wrapped refreshItem function.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshItemLambda extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        // The wrapped function receives the same index, and its return value is discarded.
        this.refreshItem.invoke(index);
    }

    public RefreshItemLambda(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
