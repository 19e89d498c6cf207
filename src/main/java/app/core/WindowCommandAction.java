/*
 * Zero-argument action that finishes a window remote command. In this order, it reports the retry
 * flag to the callback, re-enables remote control, refreshes the window status in the shared
 * vehicle store, and shows the success toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowCommandAction extends Lambda implements ValueSupplier3 {
    final Function0 handleSuccessToast;
    final BooleanCallback2 onActionCallback;
    final boolean isNeedRetry;

    public WindowCommandAction(BooleanCallback2 booleanCallback, boolean z, Function0 supplier) {
        super(0);
        this.onActionCallback = booleanCallback;
        this.isNeedRetry = z;
        this.handleSuccessToast = supplier;
    }

    @Override
    public Object invoke() {
        // Returns Unit so the action fits a Kotlin function type.
        runWindowCommand();
        return Unit.INSTANCE;
    }

    public final void runWindowCommand() {
        // The callback gets isNeedRetry before remote control is re-enabled and the status
        // refreshed.
        this.onActionCallback.onResult(this.isNeedRetry);
        PermissionChecker.setRemoteCtrlEnable(true);
        VehicleStatusStore vehicleStatusStore = VehicleStatusStore.INSTANCE;
        vehicleStatusStore.refreshStatus(RemoteCtrlName.WINDOW);
        this.handleSuccessToast.invoke();
    }
}
