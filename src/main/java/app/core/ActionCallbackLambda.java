/*
 * No-argument function that first reports false to the stored BooleanCallback2 through
 * ChargeSdkConfig.notifyFalse, then turns remote control back on with
 * PermissionChecker.setRemoteCtrlEnable(true); invoke() runs both steps and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionCallbackLambda extends Lambda implements ValueSupplier3 {
    final BooleanCallback2 onActionCallback;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        ChargeSdkConfig.notifyFalse(this.onActionCallback);
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    public ActionCallbackLambda(BooleanCallback2 booleanCallback2) {
        super(0);
        this.onActionCallback = booleanCallback2;
    }
}
