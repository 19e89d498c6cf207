/*
 * Singleton one-argument function that starts quick adjustment 2 through AcRemoteCtrlHelper and
 * passes the given callback along.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchActionLambda extends Lambda implements Function1 {
    public static final DispatchActionLambda INSTANCE = new DispatchActionLambda();

    public final void invoke(BooleanCallback2 booleanCallback2) {
        // A null callback throws here before anything starts.
        Intrinsics.checkNotNullParameter(booleanCallback2, "onActionCallback");
        AcRemoteCtrlHelper.startQuickAdjust(2, booleanCallback2);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry: casts, delegates and returns Unit.
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }

    public DispatchActionLambda() {
        super(1);
    }
}
