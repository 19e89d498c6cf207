/*
 * Function that, given a vehicle id, builds the charge-hood control item. It creates an
 * ActionState carrying the quick-charge hood text, color and closed-lock icon, and wraps it in an
 * AirCycleViewHolder whose register, unregister and action hooks are filled in afterward. Each
 * call builds a fresh holder around the same refreshItem callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class ChargeHoodCommandFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public ChargeHoodCommandFactory(Function1 refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }

    public final AirCycleViewHolder invoke(int vehicleId) {
        int successCode = ChargeHoodLockResources.quickChargeHoodLockText;
        Function1 callback = refreshItem;
        IntRefreshLambda intRefresh = new IntRefreshLambda(callback);

        VehicleControlType type = VehicleControlType.CHARGE_HOOD;
        int c1 = ChargeHoodLockResources.quickChargeHoodLockText;
        int c2 = ChargeHoodLockResources.black90Color;
        int c3 = ChargeHoodLockResources.chargeHoodLockClosedIcon;

        ActionState state = new ActionState(vehicleId, c1, c2, c3, null, type, 240);

        Boolean b1 = Boolean.TRUE;
        Boolean b2 = b1;
        AirCycleViewHolder req = new AirCycleViewHolder(b1, b2, null, state, null, 12);

        // Both observers share this holder and one refresh wrapper, and they are handed together
        // to the register and unregister hooks.
        VehicleItemObserver startObs = new VehicleItemObserver(req, intRefresh, 9);
        VehicleItemObserver endObs = new VehicleItemObserver(req, intRefresh, 10);

        req.onRegister = new ObserveDoorAndKeyStatus(startObs, endObs);
        req.onUnregister = new ObserverRemover2(startObs, endObs);
        // The hooks are assigned after construction because each one needs the finished holder.
        req.action = new RequestAction(req);

        return req;
    }

    @Override
    public Object invoke(Object other) {
        // Unboxes the Function1 argument; a non-Number argument throws ClassCastException.
        return this.invoke(((Number)other).intValue());
    }
}
