/*
 * One-argument function object that unboxes a Boolean, compares the holder's current status with
 * the window-open mode, and passes the result, the callback and a new action to the window control
 * result handler.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WindowOpenAction2 extends Lambda implements Function1 {

    final BooleanCallback2 callback;
    final AirCycleViewHolder holder;

    public WindowOpenAction2(AirCycleViewHolder airCycleViewHolder, BooleanCallback2 booleanCallback) {
        super(1);
        this.holder = airCycleViewHolder;
        this.callback = booleanCallback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        int currentMode = this.holder.state.status;
        Integer openMode = VehicleControlType.WINDOW_OPEN.getMode();
        // z2 is true when the status equals the open mode or when the input is false; for example,
        // input true with a different status, or with a null mode, gives false.
        boolean z2 = openMode != null && currentMode == openMode.intValue() || !z;
        VehicleWindowHelper.handleWindowControlResult(false, z2, this.callback, new WindowOpenAction(z));
    }
}
