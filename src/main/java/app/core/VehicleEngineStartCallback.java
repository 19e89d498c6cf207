/*
 * Reacts to the reply of a remote engine start request. On success it logs, re-enables remote
 * control, shows the quick start toast and completes the caller's callback, then, unless the door
 * data reports a center lock of 1, starts a QUICK_START action and asks the remote control service
 * to update the door lock for the same request id. Business and network errors re-enable remote
 * control and complete the callback.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;

public final class VehicleEngineStartCallback implements BasicCallback {
    public final BooleanCallback2 callback;
    /**
     * Reused as the id of the follow-up door lock request.
     */
    public final long requestId;

    public VehicleEngineStartCallback(BooleanCallback2 remoteCallback, long id) {
        callback = remoteCallback;
        requestId = id;
    }

    @Override
    public EnvConfig envConfig() {
        return null;
    }

    @Override
    public void onRetryError(BasicError e) {
        // A retry error reports true to the caller, unlike the other error paths.
        callback.onResult(true);
    }

    @Override
    public void onFatalError(BasicError e) {
        // A fatal error is handled with no control type; this path neither re-enables remote
        // control nor completes the callback.
        SafeCodeHelper.handleErrorCode(e, null);
    }

    @Override
    public void onBusinessError(BasicError e) {
        DialogBuilder.handleBusinessError(this, e);
        Logger2 logger = Logger2.INSTANCE;
        logger.info("RemoteCtrlHelper", "[vehicleEngineStart] onBusinessError");
        PermissionChecker.setRemoteCtrlEnable(true);
        // Hands the callback to ChargeSdkConfig.complete, as the network error and success paths
        // also do.
        ChargeSdkConfig.complete(callback);
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Logger2 logger = Logger2.INSTANCE;
        logger.info("RemoteCtrlHelper", "[vehicleEngineStart] onNetworkError");
        PermissionChecker.setRemoteCtrlEnable(true);
        ChargeSdkConfig.complete(callback);
        ToastHelper.show(R.string.network_error, null, 0, 6);
    }

    @Override
    public void onSuccess(Object result) {

        Logger2 logger = Logger2.INSTANCE;
        logger.info("RemoteCtrlHelper", "[vehicleEngineStart] onSuccess");
        PermissionChecker.setRemoteCtrlEnable(true);

        ToastHelper.show(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_quickstart_open, null, 0, 6);
        ChargeSdkConfig.complete(callback);
        VehicleDoorData doorData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().getValue();
        // Only a center lock of exactly 1 ends here; missing door data or any other value,
        // including null, goes on to the door lock update.
        if (doorData != null) {
            Integer centerLock = doorData.getCenterLock();
            if (centerLock != null && centerLock == 1) {
                return;
            }
        }
        logger.info("RemoteCtrlHelper", "[vehicleEngineStart] centerLock == Status.CLOSE");
        // Remote control is reset and the QUICK_START action started before the update call is
        // sent.
        PermissionChecker.resetRemoteCtrl();
        logger.info("RemoteCtrlHelper", "updateDoorLockStatus");
        VehicleStatusStore.INSTANCE.startAction(RemoteCtrlName.QUICK_START);
        int i = 2;
        // Sends true for the same request id, with a RemoteCtrlCallback3 built from 2 and the
        // caller's callback to take the reply.
        ApiFactory.getRemoteCtrlMng().updateDoorLockStatus(requestId, true, new RemoteCtrlCallback3(i, callback));
    }
}
