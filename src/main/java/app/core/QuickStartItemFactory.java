/*
 * Builds one list item per call from the adapter position it will hold. The item's action starts
 * the engine of the current vehicle through the remote-control API and leaves the outcome to
 * VehicleEngineStartCallback, which is handed the caller's callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the quick start item (code 0701): a tap asks for confirmation (QuickRemoteCtrlCallbacks' QUICK_START
 * dialog), then the engine is started remotely and the doors locked after it (VehicleEngineStartCallback).
 */
public final class QuickStartItemFactory extends Lambda implements Function1 {

    public QuickStartItemFactory() {
        super(1);
    }

    public final AirCycleViewHolder invoke(int position) {
        AirCycleViewHolder item = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(position,
                QuickStartResources.QUICK_START_TITLE, QuickStartResources.BLACK_COLOR, QuickStartResources.QUICK_START_ICON,
                null, VehicleControlType.QUICK_START, 240), null, 12);
        item.action = (Function1<BooleanCallback2, Unit>) onActionCallback -> {
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // With no current vehicle, the request is sent with vehicle id 0.
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[vehicleEngineStart]");
            // The call returns at once; onActionCallback hears the result only through
            // VehicleEngineStartCallback, together with the id that was used.
            ApiFactory.getRemoteCtrlMng().vehicleEngineStart(vehicleId, new VehicleEngineStartCallback(onActionCallback, vehicleId));
            return Unit.INSTANCE;
        };
        return item;
    }

    @Override
    public Object invoke(Object position) {
        return invoke(((Number) position).intValue());
    }
}
