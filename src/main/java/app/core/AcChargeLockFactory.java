/*
 * Builds a view holder for the AC charge-lock quick-control item from an int argument. The
 * argument is packed with fixed resource ids and the AC_CHARGE_LOCK control type into an
 * ActionState. Register, unregister and action callbacks are then wired around one
 * VehicleItemObserver.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class AcChargeLockFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public AcChargeLockFactory(Function1 uc) {
        super(1);
        this.refreshItem = uc;
    }

    public final AirCycleViewHolder invoke(int i) {
        RefreshItemFunction refreshFunction = new RefreshItemFunction(this.refreshItem);
        ActionState state = new ActionState(i, AcChargeLockResIds.quickAcChargeLock, AcChargeLockResIds.blackA90,
                AcChargeLockResIds.lockClosedIcon, null, VehicleControlType.AC_CHARGE_LOCK, 240);
        AirCycleViewHolder holder = new AirCycleViewHolder(null, Boolean.TRUE, Boolean.TRUE, state, null, 9);
        VehicleItemObserver observer = new VehicleItemObserver(holder, refreshFunction, 6);
        // The register and unregister callbacks both wrap the same observer object.
        holder.onRegister = new DoorLiveDataObserver(observer);
        holder.onUnregister = new DoorObserverRemover(observer);
        holder.action = new RequestAction(holder);
        return holder;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 call: the argument must be a Number, or a
        // ClassCastException is thrown, and its int value is passed on.
        return invoke(((Number) o).intValue());
    }
}
