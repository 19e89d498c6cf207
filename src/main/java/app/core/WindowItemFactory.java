package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import kotlin.jvm.functions.Function1;

/**
 * Builds the windows quick-control item (codes 0201 and its RKE code 6101) for a position: its label and icon follow
 * the window status (VehicleStateObserver's window variant) and the digital-key link (VehicleItemObserver case 20);
 * a tap opens the window popup (QuickRemoteCtrlCallbacks), whose close, ventilation and open items send the commands.
 */
public final class WindowItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public WindowItemFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int position) {
        boolean supportRke = VehicleConfigUtils.RKE.INSTANCE.isSupportRkeWindows();
        AirCycleViewHolder item = new AirCycleViewHolder(supportRke, Boolean.TRUE, null, new ActionState(position,
                WindowItem.textResDefault, QuickWindowResIds.blackA90ColorRes, WindowItem.iconResDefault, null,
                VehicleControlType.WINDOW, 240), null, 12);
        VehicleStateObserver windowObserver = new VehicleStateObserver(supportRke, item, refreshItem, null, 1);
        VehicleItemObserver dkObserver = new VehicleItemObserver(item, refreshItem, 20);
        item.onRegister = new WindowObserverRegistrar(windowObserver, supportRke, dkObserver);
        item.onUnregister = new ObserverRemover(windowObserver, dkObserver);
        return item;
    }

    @Override
    public Object invoke(Object position) {
        return invoke(((Number) position).intValue());
    }
}
