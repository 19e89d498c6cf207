/*
 * Handles the outcome of a remote vehicle control request. The mode picks the defrost or the
 * sunroof variant, which differ in logging, toast text and the control type passed on fatal
 * errors. Success, business errors and network errors all re-enable remote control through
 * setRemoteCtrlEnable(true) and pass the action callback to ChargeSdkConfig.notifyFalse. Success
 * also shows a toast chosen by enabled, and a network error shows a network error toast. Retry
 * errors instead report TRUE straight to the action callback, and fatal errors only go to
 * SafeCodeHelper.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

public final class RemoteControlCallback implements BasicCallback {
    // 0: air conditioner defrost, otherwise sunroof
    public final int mode;
    public final BooleanCallback2 callback;
    /**
     * Selects the success toast: for defrost, false shows the opened message and true the closed
     * one; for the sunroof, true shows the close message and false the open one.
     */
    public final boolean enabled;

    public RemoteControlCallback(BooleanCallback2 actionCallback, boolean enabled, int mode) {
        this.mode = mode;
        this.callback = actionCallback;
        this.enabled = enabled;
    }

    /**
     * Typed success handler reached through the Object overload below.
     */
    public final void onSuccess(Void response) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        BooleanCallback2 actionCallback = this.callback;
        switch (mode) {
            case 0:
                // Remote control is re-enabled and the callback notified before the toast, in both
                // modes.
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                if (!enabled) {
                    ToastHelper.showToast(R.string.vehicle_ctrl_air_conditioner_defrost_opened, null, 0, 6);
                    return;
                } else {
                    ToastHelper.showToast(R.string.vehicle_ctrl_air_conditioner_defrost_closed, null, 0, 6);
                    return;
                }
            default:
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[startCtrlSunroof] onSuccess");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                ToastHelper.showToast(enabled ? R.string.vehicle_ctrl_sunroof_close : R.string.vehicle_ctrl_sunroof_open, null, 0, 6);
                return;
        }
    }

    @Override
    public final EnvConfig envConfig() {
        // Returns no environment config for this request.
        return null;
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        int mode = this.mode;
        BooleanCallback2 actionCallback = this.callback;
        switch (mode) {
            case 0:
                // DialogBuilder handles the error first; remote control is then re-enabled and the
                // callback notified, as on success.
                DialogBuilder.handleBusinessError(this, basicError);
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                return;
            default:
                DialogBuilder.handleBusinessError(this, basicError);
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[startCtrlSunroof] onBusinessError");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                return;
        }
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        // Unlike the other error paths, this path neither re-enables remote control nor notifies
        // the action callback; defrost passes a null control type and the sunroof passes SUNROOF.
        switch (this.mode) {
            case 0:
                SafeCodeHelper.handleErrorCode(basicError, null);
                return;
            default:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.SUNROOF);
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable error) {
        int mode = this.mode;
        BooleanCallback2 actionCallback = this.callback;
        switch (mode) {
            case 0:
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                // Both modes show the same base network error message after re-enabling and
                // notifying.
                ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                return;
            default:
                Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[startCtrlSunroof] onNetworkError");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.notifyFalse(actionCallback);
                ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                return;
        }
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        int mode = this.mode;
        BooleanCallback2 actionCallback = this.callback;
        switch (mode) {
            case 0:
                // Reports TRUE directly and, unlike the other paths, neither re-enables remote
                // control nor goes through notifyFalse.
                actionCallback.onResult(Boolean.TRUE);
                return;
            default:
                actionCallback.onResult(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                onSuccess((Void) obj);
                return;
            default:
                onSuccess((Void) obj);
                return;
        }
    }
}
