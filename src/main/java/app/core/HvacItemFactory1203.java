package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the defrost quick-control item (HVAC config 1203) for a given position, starting closed;
 * the HVAC observer (case 3) keeps its icon, colour and status in step with the vehicle.
 */
public final class HvacItemFactory1203 extends Lambda implements Function1 {
    final Function1 refreshItem;

    public HvacItemFactory1203(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final AirCycleViewHolder invoke(int i) {
        AirCycleViewHolder holder = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(i, AirDefrostResources.defrostTitleRes, AirDefrostResources.blackColor, AirDefrostResources.closedIconRes, null, null, 496), null, 13);
        VehicleItemObserver observer = new VehicleItemObserver(holder, new RefreshItemFunction2(this.refreshItem), 3);
        holder.onRegister = new HvacObserverRegistrar(observer);
        holder.onUnregister = new RemoveHvacObserver(observer);
        holder.action = (Function1) onActionCallback -> {
            // Status 1 means defrost is on, so a tap closes it; any other status opens it.
            boolean isOpen = holder.state.status != 1;
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            ApiFactory.getRemoteCtrlMng().updateAirConditionerDefrost(vehicleId, isOpen, new RemoteControlCallback((BooleanCallback2) onActionCallback, isOpen, 0));
            return Unit.INSTANCE;
        };
        return holder;
    }
}
