/*
 * Sends a door lock command for the view holder's current action state and picks the path from the
 * vehicle connect status. When the status equals 2 the command goes over the digital key's
 * Bluetooth lock control; otherwise it goes through the remote-control API. Either way, the result
 * reaches the caller's BooleanCallback2 through a wrapping callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DoorLockCallbackAction extends Lambda implements Function1 {
    final AirCycleViewHolder thisApply;

    public DoorLockCallbackAction(AirCycleViewHolder airCycleViewHolder) {
        super(1);
        this.thisApply = airCycleViewHolder;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        int connectStatus = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus();
        // Bluetooth status 1 is used for ctrlType.status 0 and status 2 for any other type.
        int i = 1;
        // Only connect status 2 takes the Bluetooth path, and every other value falls through to
        // the remote API.
        if (connectStatus == 2) {
            if (this.thisApply.state.status != 0) {
                i = 2;
            }
            RkeResultCallback resultCallback = new RkeResultCallback(onActionCallback);
            Logger2.INSTANCE.info("BleRKEHelper", StringFormatter.concat("controlRKEDoor, status: ", i));
            DigitalKeyManager.Companion.getInstance().controlLock(i, new BleControlCallback(i, resultCallback, 0));
        } else {
            ActionState ctrlType = this.thisApply.state;
            int type = ctrlType.status;
            Intrinsics.checkNotNullParameter(ctrlType, "remoteCtrlType");
            Logger2.INSTANCE.info("RemoteCtrlHelper", ListUtils.concat("[startCtrlCenterLock] type: ", type != 1));
            Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // With no current vehicle, the request is sent with vehicle id 0.
            long vehicleId = value != null ? value.getVehicleId() : 0L;
            // i is still 1 here, so the flag is false only for type 1 and true for every other
            // type; type 0, for example, sends true.
            ApiFactory.getRemoteCtrlMng().updateDoorLockStatus(vehicleId, type == 1 ? false : i != 0, new RemoteCtrlCallback(onActionCallback, type, 0));
        }
    }

    /**
     * The generic entry casts its argument to BooleanCallback2, throwing ClassCastException
     * otherwise, then returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((BooleanCallback2) o);
        return Unit.INSTANCE;
    }
}
