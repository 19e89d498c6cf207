/*
 * Kotlin one-argument function that passes a boolean to its BooleanCallback2 and then calls
 * PermissionChecker.setRemoteCtrlEnable(true).
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda extends Lambda implements Function1 {
    final BooleanCallback2 onActionCallback;

    public final void invoke(boolean enabled) {
        this.onActionCallback.onResult(enabled);
        // Runs after the callback for either input, so true is passed here even when enabled is
        // false.
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public ActionLambda(BooleanCallback2 onActionCallback) {
        super(1);
        this.onActionCallback = onActionCallback;
    }
}
