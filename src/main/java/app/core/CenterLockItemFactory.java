/*
 * Builds the center lock item for the vehicle control list from an integer position. invoke
 * creates an AirCycleViewHolder with a quick door lock ActionState and two VehicleItemObserver
 * instances. It also sets the register, unregister and click actions that use those observers. The
 * caller's refreshItem function is wrapped once, and both observers share it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function1;

public final class CenterLockItemFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public CenterLockItemFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }

    public final AirCycleViewHolder invoke(final int i) {
        Function1 function1 = this.refreshItem;
        RefreshItemLambda refreshItemLambda = new RefreshItemLambda(function1);
        Boolean enabled = Boolean.TRUE;
        final AirCycleViewHolder refreshRequest = new AirCycleViewHolder(enabled, enabled, null, new ActionState(i, DoorLockResources.quickDoorLockText, DoorLockResources.blackA90Color, DoorLockResources.doorClosedIcon, null, VehicleControlType.CENTER_LOCK, 240), null, 12);
        final VehicleItemObserver vehicleItemObserver = new VehicleItemObserver(refreshRequest, refreshItemLambda, 7);
        final VehicleItemObserver vehicleItemObserver2 = new VehicleItemObserver(refreshRequest, refreshItemLambda, 8);
        // Register and unregister get the same two observer instances, so the removal matches what
        // was added.
        refreshRequest.onRegister = new ObserveDoorAndKeyStatus(vehicleItemObserver, vehicleItemObserver2);
        refreshRequest.onUnregister = new ObserverRemover2(vehicleItemObserver, vehicleItemObserver2);
        refreshRequest.action = new DoorLockCallbackAction(refreshRequest);
        return refreshRequest;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
