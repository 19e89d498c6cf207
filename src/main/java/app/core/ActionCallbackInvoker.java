/*
 * Wraps a boolean callback as a one-argument Kotlin function: invoke unboxes the Boolean, passes
 * it to the callback's onResult, then calls PermissionChecker.setRemoteCtrlEnable(true) and
 * returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackInvoker extends Lambda implements Function1 {
    final /* synthetic */ BooleanCallback2 $onActionCallback;

    public ActionCallbackInvoker(BooleanCallback2 booleanCallback2) {
        super(1);
        this.$onActionCallback = booleanCallback2;
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a Boolean throws ClassCastException here, before the callback runs.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.$onActionCallback.onResult(z);
        PermissionChecker.setRemoteCtrlEnable(true);
    }
}
