package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import kotlin.jvm.functions.Function1;

/**
 * Builds the tail door lock quick-control item (code 0302, the trunk's control on cars with a tail door): its icon and
 * colour follow the door data's tail door lock and trunk (VehicleItemObserver's tail door case), and a tap locks or
 * unlocks the tail door (TailDoorLockAction) after the safe code check.
 */
public final class TailDoorLockItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public TailDoorLockItemFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int position) {
        AirCycleViewHolder item = new AirCycleViewHolder(Boolean.TRUE, Boolean.TRUE, null, new ActionState(position,
                TailDoorResources.textRes, TailDoorResources.blackColor, TailDoorResources.closedIcon, null,
                VehicleControlType.TRUNK, 240), null, 12);
        VehicleItemObserver doorObserver = new VehicleItemObserver(item, new RefreshItemFunction2(refreshItem), 17);
        item.onRegister = new DoorLiveDataObserver(doorObserver);
        item.onUnregister = new DoorObserverRemover(doorObserver);
        item.action = new TailDoorLockAction(item);
        return item;
    }

    @Override
    public Object invoke(Object position) {
        return invoke(((Number) position).intValue());
    }
}
