/*
 * Forwards a boolean action result to the wrapped callback and then re-enables remote control
 * through PermissionChecker. The Object overload unboxes the Boolean and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnActionResultLambda extends Lambda implements Function1 {
    final BooleanCallback2 onActionCallback;

    @Override
    public Object invoke(Object object) {
        this.invoke(((Boolean)object).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean ok) {
        this.onActionCallback.onResult(ok);
        // This runs after the callback for both true and false results. It is skipped only if the
        // callback throws.
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    public OnActionResultLambda(BooleanCallback2 booleanCallback2) {
        super(1);
        this.onActionCallback = booleanCallback2;
    }
}
