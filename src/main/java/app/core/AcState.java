/*
 * Builds the list item for the HVAC switch. The holder starts with the closed HVAC icon. One
 * observer, tied to the caller's notifyItemChanged callback, is attached through the register hook
 * and detached through the unregister hook. Taps go to the shared AirConditionerCtrlLambda
 * instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.vehicle_ctrl.R;
import kotlin.jvm.functions.Function1;

public final class AcState {
    public static final int hvacOpenIcon = R.drawable.vehicle_ctrl_ic_function_hvac_open;
    public static final int hvacCloseIcon = R.drawable.vehicle_ctrl_ic_function_hvac_black_close;

    public static AirCycleViewHolder createHvacItem(Function1 notifyItemChanged) {
        Intrinsics.checkNotNullParameter(notifyItemChanged, "notifyItemChanged");
        ActionState actionState = new ActionState(0, 0, 0, hvacCloseIcon, null, null, 496);
        AirCycleViewHolder viewHolder = new AirCycleViewHolder(null, Boolean.TRUE, null, actionState, null, 13);
        // The same observer object is given to both HvacObserverRegistrar and RemoveHvacObserver,
        // so registration and removal work on one instance.
        VehicleItemObserver observer = new VehicleItemObserver(viewHolder, notifyItemChanged, 0);
        viewHolder.onRegister = new HvacObserverRegistrar(observer);
        viewHolder.onUnregister = new RemoveHvacObserver(observer);
        viewHolder.action = AirConditionerCtrlLambda.INSTANCE;
        return viewHolder;
    }
}
