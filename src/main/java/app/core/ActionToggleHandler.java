/*
 * Kotlin one-argument function object that passes a boolean result on to a callback and then
 * switches remote control on through PermissionChecker.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionToggleHandler extends Lambda implements Function1 {
    final BooleanCallback2 onActionCallback;

    public ActionToggleHandler(BooleanCallback2 booleanCallback2) {
        super(1);
        this.onActionCallback = booleanCallback2;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the generic argument; a non-Boolean argument fails with ClassCastException and
        // null fails with NullPointerException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isActionEnabled) {
        this.onActionCallback.onResult(isActionEnabled);
        // Runs after the callback whatever value arrived, so remote control is enabled for false
        // as well.
        PermissionChecker.setRemoteCtrlEnable(true);
    }
}
