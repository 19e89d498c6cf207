/*
 * Given an int, builds the trunk quick-control item: an AirCycleViewHolder whose ActionState
 * carries that int with the trunk label, colour and closed icon. Two observers wrap the same
 * refresh block, and the holder's register, unregister and click hooks are set before it is
 * returned.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TrunkControlFunction extends Lambda implements Function1 {
    final Function1 refreshItem;

    public TrunkControlFunction(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    public final AirCycleViewHolder invoke(int i) {
        Function1 function1 = this.refreshItem;
        RefreshItemFunction2 block = new RefreshItemFunction2(function1);
        VehicleControlType type = VehicleControlType.TRUNK;
        int i2 = VehicleTrunkResources.quickTrunkLabel;
        int i3 = VehicleTrunkResources.blackColor;
        int i4 = VehicleTrunkResources.trunkClosedIcon;
        ActionState actionState = new ActionState(i, i2, i3, i4, null, type, 240);
        AirCycleViewHolder airCycleViewHolder = new AirCycleViewHolder(Boolean.TRUE, Boolean.TRUE, null, actionState, null, 12);
        VehicleItemObserver vehicleItemObserver = new VehicleItemObserver(airCycleViewHolder, block, 18);
        VehicleItemObserver vehicleItemObserver2 = new VehicleItemObserver(airCycleViewHolder, block, 19);
        // Both hooks share the same two observer objects rather than getting fresh ones.
        airCycleViewHolder.onRegister = new VehicleStatusObserverRegistrar(vehicleItemObserver, vehicleItemObserver2);
        airCycleViewHolder.onUnregister = new ObserverRemover2(vehicleItemObserver, vehicleItemObserver2);
        airCycleViewHolder.action = new TrunkItemClickHandler(airCycleViewHolder);
        return airCycleViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Generic Function1 entry point; a non-Number argument throws ClassCastException, and a
        // null one throws NullPointerException.
        return invoke(((Number) obj).intValue());
    }
}
