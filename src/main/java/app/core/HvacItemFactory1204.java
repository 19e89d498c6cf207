package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the quick-cold quick-control item (HVAC config 1204) for a given position, starting
 * closed; the HVAC observer (case 4) follows the vehicle's max-cold switch.
 */
public final class HvacItemFactory1204 extends Lambda implements Function1 {
    final Function1 refreshItem;

    public HvacItemFactory1204(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final AirCycleViewHolder invoke(int i) {
        AirCycleViewHolder holder = new AirCycleViewHolder(null, Boolean.TRUE, null, new ActionState(i, VehicleCtrlResIds.quickColdText, VehicleCtrlResIds.blackA90Color, VehicleCtrlResIds.quickColdClosedIcon, null, null, 496), null, 13);
        VehicleItemObserver observer = new VehicleItemObserver(holder, new RefreshItemFunction2(this.refreshItem), 4);
        holder.onRegister = new HvacObserverRegistrar(observer);
        holder.onUnregister = new RemoveHvacObserver(observer);
        // Mode 1 is quick cold (DispatchActionLambda runs mode 2, quick hot).
        holder.action = (Function1) onActionCallback -> {
            AcRemoteCtrlHelper.startQuickAdjust(1, (BooleanCallback2) onActionCallback);
            return Unit.INSTANCE;
        };
        return holder;
    }
}
