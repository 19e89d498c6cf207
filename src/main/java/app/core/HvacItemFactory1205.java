/*
 * Function1 from an item position to a quick-control holder. The holder starts with the quick-hot
 * title, colour and closed icon. Its register and unregister hooks add or remove one HVAC
 * observer, which refreshes the item through refreshItem. Taps run the shared
 * DispatchActionLambda.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Builds the quick-hot quick-control item (HVAC config 1205) for a given position, starting
 * closed; the HVAC observer (case 5) follows the vehicle's max-heat switch.
 */
public final class HvacItemFactory1205 extends Lambda implements Function1 {
    final Function1 refreshItem;

    public HvacItemFactory1205(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    @Override
    public Object invoke(Object o) {
        // Positions arrive boxed, so any Number is accepted and truncated to an int.
        return invoke(((Number) o).intValue());
    }

    public final AirCycleViewHolder invoke(int i) {
        AirCycleViewHolder holder = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(i, AirQuickHotResources.quickHotTitle, AirQuickHotResources.textColor, AirQuickHotResources.iconClosed, null, null, 496), null, 13);
        VehicleItemObserver observer = new VehicleItemObserver(holder, new RefreshItemFunction2(this.refreshItem), 5);
        holder.onRegister = new HvacObserverRegistrar(observer);
        holder.onUnregister = new RemoveHvacObserver(observer);
        holder.action = DispatchActionLambda.INSTANCE;
        return holder;
    }
}
