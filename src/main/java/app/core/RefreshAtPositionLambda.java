/*
 * No-argument function that calls the stored refresh function with the position captured at
 * construction, boxed as an Integer, and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshAtPositionLambda extends Lambda implements ValueSupplier3 {
    final int position;
    final Function1 refresh;

    @Override
    public Object invoke() {
        refreshAtPosition();
        return Unit.INSTANCE;
    }

    public final void refreshAtPosition() {
        this.refresh.invoke(Integer.valueOf(this.position));
    }

    public RefreshAtPositionLambda(Function1 function1, int i) {
        // Arity 0 marks this Lambda as a no-argument function.
        super(0);
        this.refresh = function1;
        this.position = i;
    }
}
