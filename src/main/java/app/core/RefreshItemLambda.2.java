package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshItemLambda extends Lambda implements Function1 {
    final Function1 refreshItem;

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number. It is narrowed to int before it is passed to refreshItem.
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int p1) {
        this.refreshItem.invoke(p1);
    }

    public RefreshItemLambda(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
