/*
 * No-argument lambda that calls a stored one-argument function with a fixed position boxed as an
 * Integer, so the position is bound now and the refresh runs later.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionRefreshAction extends Lambda implements ValueSupplier3 {

    final Function1 refresh;

    final int position;

    @Override
    public Object invoke() {
        refreshPosition();
        return Unit.INSTANCE;
    }

    public final void refreshPosition() {
        this.refresh.invoke(Integer.valueOf(this.position));
    }

    public PositionRefreshAction(Function1 function1, int i) {
        super(0);
        this.refresh = function1;
        this.position = i;
    }
}
