/*
 * Adapts a generic Function1 call to an int argument by unboxing the Number, passing it to the
 * wrapped refreshItem function and returning Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefreshItemAdapter extends Lambda implements Function1 {
    final Function1 refreshItem;

    public RefreshItemAdapter(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.refreshItem.invoke(i);
    }
}
