/*
 * Builds an air-cycle view holder for an integer argument. It also wires the holder's register,
 * unregister and click hooks around a single observer.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefreshItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public RefreshItemFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number; only its int value is used.
        return invoke(((Number) o).intValue());
    }

    public final AirCycleViewHolder invoke(int i) {
        RefreshItemFunction2 refreshAction = new RefreshItemFunction2(this.refreshItem);
        // The int becomes the first value of the holder's ActionState; the rest of that state
        // comes from fixed VehicleCtrlRes constants.
        AirCycleViewHolder holder = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(i, VehicleCtrlRes.AIR_CYCLE_TITLE, VehicleCtrlRes.BLACK_A90_COLOR, VehicleCtrlRes.AIR_CYCLE_CLOSED_ICON, null, null, 496), null, 13);
        VehicleItemObserver vehicleItemObserver = new VehicleItemObserver(holder, refreshAction, 2);
        // Both hooks wrap the same observer instance, so unregistering removes exactly the
        // observer that was registered.
        holder.onRegister = new HvacObserverRegistrar(vehicleItemObserver);
        holder.onUnregister = new RemoveHvacObserver(vehicleItemObserver);
        holder.action = new AirCycleClickAction(holder);
        return holder;
    }
}
