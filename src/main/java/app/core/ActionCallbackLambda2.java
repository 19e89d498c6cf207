/*
 * Adapts a Kotlin two-argument call into a window control result: the first flag and the bound
 * callback go to VehicleWindowHelper.handleWindowControlResult, and the second flag builds a
 * WindowVentilationAction.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionCallbackLambda2 extends Lambda implements TwoArgFunction {
    final BooleanCallback2 onActionCallback;

    public ActionCallbackLambda2(BooleanCallback2 booleanCallback2) {
        super(2);
        this.onActionCallback = booleanCallback2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be Boolean; any other type throws ClassCastException, and null fails
        // on unboxing.
        invoke(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z, boolean z2) {
        VehicleWindowHelper.handleWindowControlResult(z, true, this.onActionCallback, new WindowVentilationAction(z2));
    }
}
