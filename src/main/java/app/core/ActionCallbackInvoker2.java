/*
 * Adapts a one-argument Kotlin function taking a Boolean to the stored callback. It forwards the
 * value to the callback first, and only then turns remote control back on through
 * PermissionChecker.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackInvoker2 extends Lambda implements Function1 {
    final BooleanCallback2 actionCallback;

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument, so a null or non-Boolean argument fails with an exception before
        // the callback runs.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.actionCallback.onResult(Boolean.valueOf(z));
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    public ActionCallbackInvoker2(BooleanCallback2 booleanCallback) {
        super(1);
        this.actionCallback = booleanCallback;
    }
}
