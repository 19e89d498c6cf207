/*
 * Single-argument Kotlin lambda that sends a trunk or tail-door lock command for the current
 * vehicle. The typed invoke reads the status from the AirCycleViewHolder's state and derives the
 * command flag from it. It logs that flag, then calls updateTrunkLockStatus with a
 * TrunkLockStatusCallback. That callback wraps the caller's callback in a
 * RemoteTrunkResultCallback and also carries two string resource ids.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TailDoorLockAction extends Lambda implements Function1 {
    public final AirCycleViewHolder request;

    public TailDoorLockAction(AirCycleViewHolder refreshRequest) {
        super(1);
        this.request = refreshRequest;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }

    public void invoke(BooleanCallback2 actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "onActionCallback");
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.infoArgs("TailDoorLockItem", "onClick, status: " + this.request.state.status);
        int i = this.request.state.status;
        boolean z = true;
        // Status 1 sends false; every other status, including 0, sends true.
        if (1 == i) {
            z = false;
        }
        RemoteTrunkResultCallback remoteCallback = new RemoteTrunkResultCallback(actionCallback);
        logger2.infoArgs("RemoteCtrlHelper", ListUtils.concat("[updateTailDoorLockStatus] type: ", z));
        // Both resource ids, for the manual-open and close messages, are handed to
        // TrunkLockStatusCallback together with the flag.
        final int vehicle_ctrl_tail_door_lock_open_manual = R.string.vehicle_ctrl_tail_door_lock_open_manual;
        final int vehicle_ctrl_tail_door_lock_close = R.string.vehicle_ctrl_tail_door_lock_close;
        // The flag is logged a second time under the same tag with a different label before the
        // request goes out.
        Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", ListUtils.concat("[updateTrunkOrTailDoorLockStatus] type: ", z));
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // With no current vehicle the id stays 0, and the request is still sent.
        long j = 0;
        if (value != null) {
            j = value.getVehicleId();
        }
        remoteCtrlMng.updateTrunkLockStatus(j, z, new TrunkLockStatusCallback(z, vehicle_ctrl_tail_door_lock_open_manual,
                vehicle_ctrl_tail_door_lock_close, remoteCallback));
    }
}
