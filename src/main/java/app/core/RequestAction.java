package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action of a hood or lock item (charge hood, oil hood, AC charge lock): an item that reports
 * status 1 (open) is closed, any other is opened; the layout's callback gets the result.
 */
public final class RequestAction extends Lambda implements Function1 {
    final AirCycleViewHolder item;

    public RequestAction(AirCycleViewHolder item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object onActionCallback) {
        ActionState state = this.item.state;
        boolean isOpen = state.status != 1;
        Logger2.INSTANCE.log("RemoteCtrlHelper", "[" + state.type + "] onClick, status: " + state.status + ", isOpen: " + isOpen);
        long vehicleId = SeatControlHelper.currentVehicleId();
        ControlCommandCallback callback = new ControlCommandCallback(state.type,
                new OnActionResultLambda((BooleanCallback2) onActionCallback), null);
        IRemoteCtrlManager manager = ApiFactory.getRemoteCtrlMng();
        if (state.type == VehicleControlType.OIL_HOOD_LOCK) {
            manager.updateOilHoodLockStatus(vehicleId, isOpen, callback);
        } else if (state.type == VehicleControlType.AC_CHARGE_LOCK) {
            manager.updateAcChargeLockStatus(vehicleId, isOpen, callback);
        } else {
            manager.updateChargeHoodLockStatus(vehicleId, isOpen, callback);
        }
        return Unit.INSTANCE;
    }
}
