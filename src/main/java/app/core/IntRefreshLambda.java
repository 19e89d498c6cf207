/*
 * Unboxes a Number argument to int and passes it on to the wrapped refreshItem function.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntRefreshLambda extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted; intValue truncates other kinds, so 3.9 becomes 3.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.refreshItem.invoke(i);
    }

    public IntRefreshLambda(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
