/*
 * Kotlin function object that passes a position on to a wrapped callback and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshItemLambda2 extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and truncated to an int. For example, a Long 3 and a Double 3.7
        // both arrive as position 3.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        this.refreshItem.invoke(position);
    }

    public RefreshItemLambda2(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
