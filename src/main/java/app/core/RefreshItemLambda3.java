/*
 * Adapts an int position for a one-argument callback. invoke(int) boxes the int and passes it to
 * refreshItem. invoke(Object) first converts any Number to int, and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 将位置转发给刷新回调。
 */
public final class RefreshItemLambda3 extends Lambda implements Function1 {
    final Function1 refreshItem;

    public RefreshItemLambda3(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    public final void invoke(int i) {
        this.refreshItem.invoke(Integer.valueOf(i));
    }

    @Override
    public Object invoke(Object obj) {
        // A Long or Double argument is narrowed by intValue, so 3.7 becomes 3. A non-Number
        // argument throws ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
