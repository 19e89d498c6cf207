package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;

/**
 * Result (isNeedRetry, success) of the remote window close, passed on to the action callback.
 */
public final class WindowCloseRemoteCallback extends Lambda implements TwoArgFunction {
    final AirCycleViewHolder holder;
    final BooleanCallback2 onActionCallback;

    public WindowCloseRemoteCallback(AirCycleViewHolder holder, BooleanCallback2 onActionCallback) {
        super(2);
        this.holder = holder;
        this.onActionCallback = onActionCallback;
    }

    @Override
    public Object invoke(Object isNeedRetry, Object success) {
        invoke(((Boolean) isNeedRetry).booleanValue(), ((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isNeedRetry, boolean success) {
        Integer closeMode = VehicleControlType.WINDOW_CLOSE.getMode();
        // Ends at once when the windows already report closed or the command failed.
        boolean closeNow = closeMode != null && this.holder.state.status == closeMode || !success;
        VehicleWindowHelper.handleWindowControlResult(isNeedRetry, closeNow, this.onActionCallback, new WindowCloseAction(success));
    }
}
