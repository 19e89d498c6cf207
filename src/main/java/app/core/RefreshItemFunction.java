/*
 * Adapts an int callback to Function1. The untyped invoke unboxes any Number to int, forwards it
 * to the wrapped refreshItem function and returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefreshItemFunction extends Lambda implements Function1 {

    final Function1 refreshItem;

    @Override
    public Object invoke(Object p1) {
        // Non-int numbers are narrowed by intValue; for example, 3.9 becomes 3.
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int p1) {
        this.refreshItem.invoke(p1);
    }

    public RefreshItemFunction(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }
}
