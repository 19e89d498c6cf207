/*
 * Reacts to the result of a remote vehicle command. kind picks the path: 0 and 1 show the
 * air-conditioner closed and opened messages and refresh the AIR_CONDITIONER control, while any
 * other value handles a door unlock and refreshes the QUICK_START remote control. Success,
 * business-error and network-error paths all re-enable remote control with
 * setRemoteCtrlEnable(true) and pass the callback to notifyFalse. Retry and fatal errors do
 * neither of these. envConfig returns null.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;

import java.lang.ref.WeakReference;

public final class RemoteCtrlCallback3 implements BasicCallback {
    /**
     * 0 and 1 select the air-conditioner paths; every other value selects the unlock path.
     */
    public final int kind;
    /**
     * Handed to notifyFalse on the success and error paths, and given Boolean.TRUE directly by
     * onRetryError for kinds 0 and 1.
     */
    public final BooleanCallback2 callback;

    public RemoteCtrlCallback3(int kind, BooleanCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Reached from onSuccess for every kind. For the air-conditioner kinds, the callback is
     * notified before the toast; for the unlock kind, the step is logged first and the callback is
     * notified after the toast. Each path ends by refreshing the matching status entry.
     */
    public final void onSuccessInternal(Void success) {
        int kind = this.kind;
        BooleanCallback2 callback = this.callback;
        switch (kind) {
            case 0: {
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(R.string.vehicle_ctrl_air_conditioner_closed, null, 0, 6);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            }
            case 1: {
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(R.string.vehicle_ctrl_air_conditioner_opened, null, 0, 6);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            }
            default: {
                PermissionChecker.setRemoteCtrlEnable(true);
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[updateDoorLockStatus] onSuccess");
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(R.string.vehicle_ctrl_centerlock_unlock, null, 0, 6);
                ChargeSdkConfig.notifyFalse(callback);
                VehicleStatusStore.INSTANCE.refreshRemoteCtrl(RemoteCtrlName.QUICK_START);
                return;
            }
        }
    }

    @Override
    public final EnvConfig envConfig() {
        return null;
    }

    /**
     * For kinds 0 and 1, a retry error only reports TRUE to the callback and leaves remote control
     * and status as they are. For the unlock kind, it shows a fixed unlock-failure text.
     */
    @Override
    public final void onRetryError(BasicError error) {
        int kind = this.kind;
        BooleanCallback2 callback = this.callback;
        switch (kind) {
            case 0:
                callback.onResult(Boolean.TRUE);
                return;
            case 1:
                callback.onResult(Boolean.TRUE);
                return;
            default:
                ToastHelper.show(null, "车辆解锁失败", 0, 5);
                return;
        }
    }

    /**
     * Air-conditioner fatal errors go to SafeCodeHelper. For the unlock kind, only command error
     * 302 shows the unlocked message; every other fatal error shows the unlock-failure text. No
     * path here re-enables remote control or notifies the callback.
     */
    @Override
    public final void onFatalError(BasicError error) {
        switch (this.kind) {
            case 0:
                SafeCodeHelper.handleErrorCode(error, null);
                return;
            case 1:
                SafeCodeHelper.handleErrorCode(error, null);
                return;
            default:
                // Command error 302: the vehicle is already unlocked.
                if (error instanceof RemoteCtrlCommandError && ((RemoteCtrlCommandError) error).getCommandErrorCode() == 302) {
                    Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "quick start engine, unlock 302, is now in the expected state");
                    WeakReference activityRef = ToastHelper.activityRef;
                    ToastHelper.show(R.string.vehicle_ctrl_centerlock_unlock, null, 0, 6);
                } else {
                    ToastHelper.show(null, "车辆解锁失败", 0, 5);
                }
                return;
        }
    }

    /**
     * Each kind first hands the error and this callback to handleBusinessError, then re-enables
     * remote control, notifies the callback and refreshes status; the unlock kind also logs the
     * event.
     */
    @Override
    public final void onBusinessError(BasicError error) {
        int kind = this.kind;
        BooleanCallback2 callback = this.callback;
        switch (kind) {
            case 0:
                DialogBuilder.handleBusinessError(this, error);
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            case 1:
                DialogBuilder.handleBusinessError(this, error);
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            default:
                DialogBuilder.handleBusinessError(this, error);
                PermissionChecker.setRemoteCtrlEnable(true);
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[updateDoorLockStatus] onBusinessError");
                ChargeSdkConfig.notifyFalse(callback);
                VehicleStatusStore.INSTANCE.refreshRemoteCtrl(RemoteCtrlName.QUICK_START);
                return;
        }
    }

    /**
     * The air-conditioner kinds show the shared network error string, while the unlock kind shows
     * the fixed unlock-failure text instead.
     */
    @Override
    public final void onNetworkError(Throwable throwable) {
        int kind = this.kind;
        BooleanCallback2 callback = this.callback;
        switch (kind) {
            case 0: {
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            }
            case 1: {
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(callback);
                WeakReference activityRef = ToastHelper.activityRef;
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                VehicleStatusStore.INSTANCE.refreshControl(VehicleControlType.AIR_CONDITIONER);
                return;
            }
            default:
                PermissionChecker.setRemoteCtrlEnable(true);
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[updateDoorLockStatus] onNetworkError");
                ToastHelper.show(null, "车辆解锁失败", 0, 5);
                ChargeSdkConfig.notifyFalse(callback);
                VehicleStatusStore.INSTANCE.refreshRemoteCtrl(RemoteCtrlName.QUICK_START);
                return;
        }
    }

    /**
     * Every kind goes to onSuccessInternal. The payload is cast to Void, and a null payload passes
     * the cast.
     */
    @Override
    public final void onSuccess(Object o) {
        switch (this.kind) {
            case 0:
                onSuccessInternal((Void) o);
                return;
            case 1:
                onSuccessInternal((Void) o);
                return;
            default:
                onSuccessInternal((Void) o);
                return;
        }
    }
}
