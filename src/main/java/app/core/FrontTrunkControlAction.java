/*
 * Locks or unlocks the front trunk (hood) and reports the outcome through the given
 * BooleanCallback2. When the vehicle status view model reports connect status 2, the command goes
 * through DigitalKeyManager.controlHood. Otherwise it goes to the remote-control API with the
 * current vehicle's id. Each path reads the holder's state.status to choose the direction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrontTrunkControlAction extends Lambda implements Function1 {
    final AirCycleViewHolder holder;

    public final void invoke(BooleanCallback2 onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2) {
            // Status 0 sends 1 and any other status sends 2, so status 1 sends 2.
            int value = this.holder.state.status != 0 ? 2 : 1;
            BleHoodCallback bleCallback = new BleHoodCallback(onActionCallback);
            Logger2.INSTANCE.log("BleRKEHelper", StringFormatter.concat("controlFrontTrunk, status: ", value));
            DigitalKeyManager.Companion.getInstance().controlHood(value, new BleControlCallback(value, bleCallback, 2));
            return;
        }
        // On this path isLock is false only for status 1; both the unlock and lock message ids
        // travel with it to LockResultCallback.
        boolean isLock = this.holder.state.status != 1;
        RemoteHoodCallback remoteCallback = new RemoteHoodCallback(onActionCallback);
        Vehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle, vehicle id 0 is sent.
        ApiFactory.getRemoteCtrlMng().updateHoodLockStatus(curVehicle != null ? curVehicle.getVehicleId() : 0L, isLock, new LockResultCallback(remoteCallback, isLock, R.string.vehicle_ctrl_front_trunk_unlock, R.string.vehicle_ctrl_front_trunk_lock));
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point: casts the argument and returns Unit.
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }

    public FrontTrunkControlAction(AirCycleViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
