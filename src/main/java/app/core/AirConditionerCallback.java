/*
 * All three outcomes of a remote air conditioner command first run finish, then report to the
 * BooleanCallback2 through ChargeSdkConfig. Success goes through completeCallback and both failure
 * kinds through notifyFalse. Only success shows a toast that depends on kind.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Answer of a remote air conditioner close (kind 0) or open (kind 1) request: ends the button's
 * loading, re-enables remote control and reports the outcome to the caller's callback.
 */
public final class AirConditionerCallback implements ICallback<Void, BasicError> {
    public final int kind;
    public final BooleanCallback2 callback;

    public AirConditionerCallback(int kind, BooleanCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Void result) {
        // Kind 1 means open; every other value, not just 0, is logged and toasted as close.
        Logger2.instance.info("ACRemoterCtrlHelper", kind == 1 ? "[startCtrlACOpen] onSuccess" : "[startCtrlACClose] onSuccess");
        finish();
        ChargeSdkConfig.completeCallback(this.callback);
        ToastHelper.show(kind == 1 ? R.string.vehicle_ctrl_air_conditioner_opened : R.string.vehicle_ctrl_air_conditioner_closed, null, 0, 6);
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        finish();
        ChargeSdkConfig.notifyFalse(this.callback);
        // Business errors are not logged here; the error code goes to SafeCodeHelper after the
        // callback has heard false.
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.AIR_CONDITIONER);
    }

    @Override
    public final void onNetworkError(Throwable th) {
        Logger2.instance.info("ACRemoterCtrlHelper", "onNetworkError");
        finish();
        ChargeSdkConfig.notifyFalse(this.callback);
        ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
    }

    /**
     * Shared by every outcome, so remote control is switched back on and the air-conditioner
     * control refreshed whether the command worked or not.
     */
    private void finish() {
        PermissionChecker.setRemoteCtrlEnable(true);
        VehicleStatusStore.instance.refreshControl(VehicleControlType.AIR_CONDITIONER);
    }
}
