package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that receives the boolean result of a window control action and
 * forwards it to {@link VehicleWindowHelper}.
 */
public final class WindowCloseCallback extends Lambda
        implements Function1 {
    final AirCycleViewHolder refreshRequest;
    final BooleanCallback2 onActionCallback;

    public WindowCloseCallback(AirCycleViewHolder refreshRequest, BooleanCallback2 onActionCallback) {
        super(1);
        this.refreshRequest = refreshRequest;
        this.onActionCallback = onActionCallback;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes directly, so a null argument throws NullPointerException.
        boolean bl = (Boolean) p1;
        this.invoke(bl);
        return Unit.INSTANCE;
    }

    /**
     * Handles the result, taking into account whether the current control mode is the
     * window-close mode.
     *
     * @param success the result passed to this callback
     */
    public final void invoke(boolean success) {
        int carStatus = this.refreshRequest.state.status;
        Integer integer = VehicleControlType.WINDOW_CLOSE.getMode();

        // The second flag is true when the current mode is window close or when the action failed;
        // a null mode from WINDOW_CLOSE counts as no match.
        VehicleWindowHelper.handleWindowControlResult(
                false,
                integer != null && carStatus == integer.intValue() || !success,
                this.onActionCallback,
                new WindowControlAction(
                        success)
        );
    }
}
