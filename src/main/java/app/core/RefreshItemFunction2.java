/*
 * Adapts a Function1 over an int index to Kotlin's boxed arity-one lambda: invoke(Object) unboxes
 * the Number, passes the int to refreshItem and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshItemFunction2 extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        this.refreshItem.invoke(index);
    }

    public RefreshItemFunction2(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
