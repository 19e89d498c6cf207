/*
 * Function from list position to the sun shade quick-control item: invoke builds the item with the
 * closed-state label, colour and icon, attaches a window-data observer that refreshes it through
 * refreshItem, wires the register and unregister hooks to that observer, and sets the tap action.
 * The tap sends the opposite of the current status to the remote-control API, and the command's
 * callback re-enables remote control and hands the action's callback to
 * ChargeSdkConfig.notifyFalse.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the sun shade quick-control item (code 0601): its icon and colour follow the window data's sunshade
 * (VehicleItemObserver's sun shade case; 1 is open), and a tap opens or closes the sun shade after the safe code check.
 */
public final class SunShadeItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public SunShadeItemFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int position) {
        AirCycleViewHolder item = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(position,
                VehicleCtrlResources.sunShadeLabel, VehicleCtrlResources.blackA90, VehicleCtrlResources.sunShadeClosedIcon,
                null, null, 240), null, 12);
        VehicleItemObserver windowObserver = new VehicleItemObserver(item, new RefreshItemFunction2(refreshItem), 16);
        item.onRegister = new WindowObserverRegistrar(windowObserver, false, null);
        item.onUnregister = new SunroofObserverRemover(windowObserver);
        item.action = (Function1<BooleanCallback2, Unit>) onActionCallback -> {
            // With no current vehicle the command is still sent, with vehicle id 0.
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // Only status 1 counts as open, so status 1 sends close and any other value, including
            // 0, sends open.
            boolean open = item.state.status != 1;
            Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", "[controlSunshade] open: " + open);
            ApiFactory.getRemoteCtrlMng().controlSunshade(vehicle != null ? vehicle.getVehicleId() : 0L, open,
                    new ControlCommandCallback(null, done -> {
                        // Lambda given to ControlCommandCallback: it re-enables remote control and
                        // then settles the action's callback.
                        PermissionChecker.setRemoteCtrlEnable(true);
                        ChargeSdkConfig.notifyFalse(onActionCallback);
                        return Unit.INSTANCE;
                    }, null));
            return Unit.INSTANCE;
        };
        return item;
    }

    @Override
    public Object invoke(Object position) {
        // Generic Function1 entry point: the position arrives boxed, so it is cast to Number and
        // unboxed.
        return invoke(((Number) position).intValue());
    }
}
