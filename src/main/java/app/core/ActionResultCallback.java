/*
 * Forwards a Boolean result to the wrapped BooleanCallback2 and then turns remote control back on
 * through PermissionChecker, as a one-argument Kotlin function.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionResultCallback extends Lambda implements Function1 {
    final BooleanCallback2 onActionCallback;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
        this.onActionCallback.onResult(result);
        // This runs after the callback for true and false alike, so remote control is re-enabled
        // whatever the result.
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    public ActionResultCallback(BooleanCallback2 onActionCallback) {
        super(1);
        this.onActionCallback = onActionCallback;
    }
}
