/*
 * Builds the view-holder model for the oil hood lock control from a position argument. It creates
 * an ActionState with the hood lock title, black color and closed icon, wraps it in an
 * AirCycleViewHolder, and wires register, unregister and action hooks. The register and unregister
 * hooks share one VehicleItemObserver. The refreshItem function given at construction reaches that
 * observer through RefreshItemFunction2.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OilHoodLockFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public final AirCycleViewHolder invoke(int i) {
        int firstValue = OilHoodResources.oilHoodLockTitle;

        RefreshItemFunction2 observerBinder = new RefreshItemFunction2(refreshItem);
        VehicleControlType item = VehicleControlType.OIL_HOOD_LOCK;
        int secondValue = OilHoodResources.blackColor;
        int thirdValue = OilHoodResources.oilHoodClosedIcon;
        ActionState refreshParams = new ActionState(i, firstValue, secondValue, thirdValue, null, item, 240);
        AirCycleViewHolder refreshRequest = new AirCycleViewHolder(null, Boolean.TRUE, null, refreshParams, null, 13);
        VehicleItemObserver observerCallbacks = new VehicleItemObserver(refreshRequest, observerBinder, 15);
        refreshRequest.onRegister = new DoorLiveDataObserver(observerCallbacks);
        refreshRequest.onUnregister = new DoorObserverRemover(observerCallbacks);
        refreshRequest.action = new RequestAction(refreshRequest);
        return refreshRequest;
    }

    @Override
    public Object invoke(Object o) {
        // Function1's generic entry point unboxes the Number and delegates to the int overload.
        return invoke(((Number) o).intValue());
    }

    public OilHoodLockFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }
}
