/*
 * Handles a trunk item tap by sending an open or close command. When the vehicle connect status is
 * 2 the command goes over Bluetooth through the digital key manager; otherwise it goes through the
 * remote control manager for the current vehicle. The view holder's state status picks the
 * direction, and the result reaches a callback wrapping the caller's BooleanCallback2.
 * invoke(Object) is the Function1 entry point and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrunkItemClickHandler extends Lambda implements Function1 {
    /**
     * View holder whose state.status decides which trunk command is sent.
     */
    final AirCycleViewHolder refreshRequest;

    public final void invoke(BooleanCallback2 onActionCallback) {
        Logger2 logger = Logger2.INSTANCE;
        String clickMessage = "onClick, status: " + this.refreshRequest.state.status;
        boolean targetState = false;
        logger.info("TrunkItem", clickMessage);
        // Only connect status 2 uses the Bluetooth path; any other value uses the remote path.
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2) {
            BleTrunkResultCallback bleCallback = new BleTrunkResultCallback(onActionCallback);
            int trunkStatus;
            // Status 0 maps to trunk status 1; any other status, such as 1, maps to 2.
            if (this.refreshRequest.state.status == 0) {
                trunkStatus = 1;
            } else {
                trunkStatus = 2;
            }

            String controlMessage = "controlTrunk, status: " + trunkStatus;
            Logger2.INSTANCE.info("BleRKEHelper", controlMessage);
            DigitalKeyManager.Companion.getInstance().controlTrunk(trunkStatus, new BleControlCallback(trunkStatus, bleCallback, 4));
        } else {
            // On the remote path any status other than 1 gives true. For example, status 0 sends
            // true and status 1 sends false.
            if (this.refreshRequest.state.status != 1) {
                targetState = true;
            }

            RemoteTrunkResultCallback remoteCallback = new RemoteTrunkResultCallback(onActionCallback);
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[updateTrunkLockStatus] type: " + targetState);
            // Both string ids are handed to TrunkLockStatusCallback together with targetState.
            final int vehicle_ctrl_trunk_open = R.string.vehicle_ctrl_trunk_open;
            int vehicle_ctrl_trunk_close = R.string.vehicle_ctrl_trunk_close;
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[updateTrunkOrTailDoorLockStatus] type: " + targetState);
            IRemoteCtrlManager remoteCtrlMng;
            long vehicleId;
            TspVehicle vehicle;
            TrunkLockStatusCallback lockStatusCallback;
            if (targetState) {
                remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
                vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
                if (vehicle != null) {
                    vehicleId = vehicle.getVehicleId();
                } else {
                    // With no current vehicle the request is sent for vehicle id 0.
                    vehicleId = 0L;
                }

                lockStatusCallback = new TrunkLockStatusCallback(targetState, vehicle_ctrl_trunk_open, vehicle_ctrl_trunk_close, remoteCallback);
                // In each branch the boolean passed matches targetState.
                remoteCtrlMng.updateTrunkLockStatus(vehicleId, true, lockStatusCallback);
            } else {
                remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
                vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
                if (vehicle != null) {
                    vehicleId = vehicle.getVehicleId();
                } else {
                    vehicleId = 0L;
                }

                lockStatusCallback = new TrunkLockStatusCallback(targetState, vehicle_ctrl_trunk_open, vehicle_ctrl_trunk_close, remoteCallback);
                remoteCtrlMng.updateTrunkLockStatus(vehicleId, false, lockStatusCallback);
            }
        }

    }

    @Override
    public Object invoke(Object o) {
        // A non-BooleanCallback2 argument fails the cast with ClassCastException.
        invoke((BooleanCallback2) o);
        return Unit.INSTANCE;
    }

    public TrunkItemClickHandler(AirCycleViewHolder refreshRequest) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.refreshRequest = refreshRequest;
    }
}
