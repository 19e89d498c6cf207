package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the ventilation command: the Bluetooth key reports success only, the remote service
 * (isNeedRetry, success). A failure ends the control at once; a success waits for the window data.
 */
public final class WindowVentilationCallback extends LambdaBase implements Function1, TwoArgFunction {
    final BooleanCallback2 onActionCallback;

    public WindowVentilationCallback(BooleanCallback2 onActionCallback) {
        super(1);
        this.onActionCallback = onActionCallback;
    }

    @Override
    public Object invoke(Object success) {
        invoke(false, ((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object isNeedRetry, Object success) {
        invoke(((Boolean) isNeedRetry).booleanValue(), ((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isNeedRetry, boolean success) {
        VehicleWindowHelper.handleWindowControlResult(isNeedRetry, !success, this.onActionCallback, new WindowVentilationAction(success));
    }
}
