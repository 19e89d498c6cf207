/*
 * Zero-argument callback that calls a stored one-argument function with a fixed position, boxed to
 * Integer, and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefreshPositionLambda extends Lambda implements Function0 {
    final Function1 refresh;
    final int position;

    @Override
    public Object invoke() {
        refreshPosition();
        return Unit.INSTANCE;
    }

    public final void refreshPosition() {
        this.refresh.invoke(position);
    }

    public RefreshPositionLambda(Function1 function1, int i) {
        super(0);
        this.refresh = function1;
        this.position = i;
    }
}
