/*
 * Builds the front trunk lock control item for an id. It makes an ActionState from the front hood
 * resources, a holder around it, two observers sharing one click handler, and register, unregister
 * and action hooks wired to that holder. Each call returns a new holder; only refreshItem is
 * shared between calls.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class VehicleControlItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public final AirCycleViewHolder invoke(int id) {
        int iconId = FrontHoodResources.textRes;
        Function1 refresh = refreshItem;
        // refreshItem is wrapped once and handed to both observers.
        RefreshItemFunction2 clickHandler = new RefreshItemFunction2(refresh);
        VehicleControlType frontTrunkLock = VehicleControlType.FRONT_TRUNK_LOCK;
        int iconA = FrontHoodResources.textRes;
        int iconD = FrontHoodResources.blackColor;
        int iconB = FrontHoodResources.closedIcon;
        ActionState state = new ActionState(id, iconA, iconD, iconB, null, frontTrunkLock, 240);
        Boolean trueVal2 = Boolean.TRUE;
        AirCycleViewHolder frontTrunkHolder = new AirCycleViewHolder(trueVal2, trueVal2, trueVal2, state, null, 8);
        VehicleItemObserver vehicleItemObserver = new VehicleItemObserver(frontTrunkHolder, clickHandler, 13);
        VehicleItemObserver vehicleItemObserver2 = new VehicleItemObserver(frontTrunkHolder, clickHandler, 14);
        // The register and unregister hooks receive the same two observer instances, so both hooks
        // act on one pair.
        ObserveDoorAndKeyStatus observeDoorAndKeyStatus = new ObserveDoorAndKeyStatus(vehicleItemObserver, vehicleItemObserver2);
        frontTrunkHolder.onRegister = observeDoorAndKeyStatus;
        ObserverRemover2 frontTrunkHandler = new ObserverRemover2(vehicleItemObserver, vehicleItemObserver2);
        frontTrunkHolder.onUnregister = frontTrunkHandler;
        FrontTrunkControlAction frontTrunkControlAction = new FrontTrunkControlAction(frontTrunkHolder);
        frontTrunkHolder.action = frontTrunkControlAction;
        return frontTrunkHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes any Number; null or another type throws.
        return invoke(((Number) obj).intValue());
    }

    public VehicleControlItemFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }
}
