/*
 * Zero-argument Kotlin function that, when run, passes its BooleanCallback2 to
 * ChargeSdkConfig.notifyFalse and then turns remote control back on, returning Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnActionInvoker extends Lambda implements Func0 {
    final BooleanCallback2 onActionCallback;

    public OnActionInvoker(BooleanCallback2 booleanCallback2) {
        super(0);
        this.onActionCallback = booleanCallback2;
    }

    public final void invokeAndEnable() {
        // The callback is notified before remote control is enabled again.
        ChargeSdkConfig.notifyFalse(this.onActionCallback);
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    @Override
    public Object invoke() {
        invokeAndEnable();
        return Unit.INSTANCE;
    }
}
