/*
 * Adapts a one-argument function to take an int position: the generic invoke unboxes a Number and
 * passes its intValue to the captured refreshItem, returning Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptureInvokeAdapter extends Lambda implements Function1 {
    final Function1 $refreshItem;

    public CaptureInvokeAdapter(Function1 function1) {
        super(1);
        this.$refreshItem = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        this.$refreshItem.invoke(position);
    }
}
