/*
 * Zero-argument function that calls the stored one-argument function with the stored position
 * boxed as an Integer, then returns Unit. With position 3, invoke calls refresh.invoke(3).
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefreshAtPosition extends Lambda implements Function0 {
    final Function1 refresh;
    final int position;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.refresh.invoke(Integer.valueOf(this.position));
    }

    public RefreshAtPosition(Function1 function1, int i) {
        super(0);
        this.refresh = function1;
        this.position = i;
    }
}
