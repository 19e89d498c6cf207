/*
 * Handles the network result of two remote vehicle commands, with the mode choosing between them:
 * 0 is the central lock, any other value the search-car flash. Success, network errors and
 * business errors turn remote control back on, complete the caller's callback and give feedback;
 * the flash mode also clears the pending FLASH_HONK state. Fatal errors go to SafeCodeHelper with
 * the matching control type. A retry error reports true to the callback in lock mode and goes to
 * SafeCodeHelper in flash mode.
 */
package app.core;

import android.content.Intent;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Result;

public final class RemoteCtrlCallback implements BasicCallback {
    public final int mode;
    public final BooleanCallback2 callback;
    /**
     * For the lock, 1 chooses the lock message and any other value the unlock one. For the flash,
     * 3 chooses flash-and-honk and any other value flash only.
     */
    public final int flashType;

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // Both branches call handleSuccess, which checks the mode itself. The payload is
                // cast to Void, so any non-null object would throw a ClassCastException.
                handleSuccess((Void) obj);
                return;
            default:
                handleSuccess((Void) obj);
                return;
        }
    }

    /**
     * The argument order differs from the field order: the second argument is the lock or flash
     * type and the third is the mode.
     */
    public RemoteCtrlCallback(BooleanCallback2 booleanCallback, int i, int i2) {
        this.mode = i2;
        this.callback = booleanCallback;
        this.flashType = i;
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        switch (this.mode) {
            case 0:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CENTER_LOCK);
                return;
            default:
                // Example: a flashType of 3 maps to FLASH_HONK, while 1 or any other value maps to
                // FLASH.
                SafeCodeHelper.handleErrorCode(basicError, this.flashType == 3 ? VehicleControlType.FLASH_HONK : VehicleControlType.FLASH);
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable th) {
        switch (this.mode) {
            case 0:
                Logger2.instance.info("RemoteCtrlHelper", "[startCtrlCenterLock] onNetworkError");
                // Every terminal path apart from onFatalError and onRetryError sets ready back to true
                // and completes the callback, so a new control request can start.
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(this.callback);
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                return;
            default:
                Logger2.instance.info("RemoteCtrlHelper", "[startSearchCar] onNetworkError");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(this.callback);
                ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
                // The pending FLASH_HONK entry is cleared whatever the flash type was.
                VehicleStatusStore.instance.clearPending(VehicleControlType.FLASH_HONK);
                return;
        }
    }

    public final void handleSuccess(Void voidR) {
        int i = this.mode;
        int i2 = this.flashType;
        BooleanCallback2 booleanCallback = this.callback;
        switch (i) {
            case 0:
                Logger2.instance.info("RemoteCtrlHelper", "[startCtrlCenterLock] onSuccess");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(booleanCallback);
                // Example: flashType 1 shows the lock message; 2 or any other value shows the
                // unlock message.
                ToastHelper.show(i2 == 1 ? R.string.vehicle_ctrl_centerlock_lock : R.string.vehicle_ctrl_centerlock_unlock, null, 0, 6);
                return;
            default:
                Logger2.instance.info("RemoteCtrlHelper", "[startSearchCar] onSuccess");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(booleanCallback);
                ToastHelper.show(i2 == 3 ? R.string.vehicle_ctrl_flashhonk_open : R.string.vehicle_ctrl_flash_open, null, 0, 6);
                // Posts a flash_ctrl_success intent on the LiveDataBus, so observers of that
                // action learn that the flash command succeeded.
                LiveDataBus.getInstance().postValue(new Intent("flash_ctrl_success"));
                VehicleStatusStore.instance.clearPending(VehicleControlType.FLASH_HONK);
                return;
        }
    }

    @Override
    public final EnvConfig envConfig() {
        return null;
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        int i = this.mode;
        BooleanCallback2 booleanCallback = this.callback;
        switch (i) {
            case 0:
                // DialogBuilder receives the business error before the flag is reset and the
                // callback is completed.
                DialogBuilder.handleBusinessError(this, basicError);
                Logger2.instance.info("RemoteCtrlHelper", "[startCtrlCenterLock] onBusinessError");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(booleanCallback);
                return;
            default:
                DialogBuilder.handleBusinessError(this, basicError);
                Logger2.instance.info("RemoteCtrlHelper", "[startSearchCar] onBusinessError");
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeSdkConfig.completeCallback(booleanCallback);
                VehicleStatusStore.instance.clearPending(VehicleControlType.FLASH_HONK);
                return;
        }
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        switch (this.mode) {
            case 0:
                // In lock mode, a retry error reports true directly to the callback and does not
                // turn remote control back on here.
                this.callback.onResult(Boolean.TRUE);
                return;
            default:
                SafeCodeHelper.handleErrorCode(basicError, this.flashType == 3 ? VehicleControlType.FLASH_HONK : VehicleControlType.FLASH);
                return;
        }
    }
}
