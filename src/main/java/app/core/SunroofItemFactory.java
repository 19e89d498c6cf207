package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Builds the sunroof quick-control item (code 0501) for a position: its icon and colour follow the sunroof status
 * (ObserverDispatcher's sunroof case; statuses 1 to 5 are open, as SunroofCtrlAction reads them) and a tap opens or
 * closes the sunroof (SunroofCtrlAction) after the safe code check.
 */
public final class SunroofItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public SunroofItemFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int position) {
        AirCycleViewHolder item = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(position,
                R.string.vehicle_ctrl_quick_sunroof, SunroofItemStyles.STYLE_CLOSED, SunroofItemStyles.ICON_CLOSED, null,
                VehicleControlType.SUNROOF, 240), null, 12);
        ObserverDispatcher sunroofObserver = new ObserverDispatcher(item, 3, refreshItem, Arrays.asList(1, 2, 3, 4, 5));
        item.onRegister = new WindowObserverRegistrar(sunroofObserver, false, null);
        item.onUnregister = new SunroofObserverRemover(sunroofObserver);
        item.action = new SunroofCtrlAction(item);
        return item;
    }

    @Override
    public Object invoke(Object position) {
        return invoke(((Number) position).intValue());
    }
}
