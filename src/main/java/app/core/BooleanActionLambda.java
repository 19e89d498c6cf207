/*
 * Wraps a boolean result callback as a one-argument function that passes the result on and then
 * turns remote control back on.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionLambda extends Lambda implements Function1 {
    final BooleanCallback2 onActionCallback;

    @Override
    public Object invoke(Object obj) {
        // Unboxes the Boolean, so a null argument throws NullPointerException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
        // Remote control is re-enabled after the callback, whatever the result was.
        this.onActionCallback.onResult(result);
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    public BooleanActionLambda(BooleanCallback2 onActionCallback) {
        super(1);
        this.onActionCallback = onActionCallback;
    }
}
