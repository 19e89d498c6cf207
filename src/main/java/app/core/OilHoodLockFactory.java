package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Builds a refresh request for the oil hood lock control item, given an item index.
 */
public final class OilHoodLockFactory extends Lambda implements Function1 {
    final Function1 refreshItem;

    public final RefreshRequest invoke(int i) {
        int firstValue = ControlItemDefaults.firstValue;

        ObserverBinder observerBinder = new ObserverBinder(refreshItem);
        VehicleControlType item = VehicleControlType.OIL_HOOD_LOCK;
        int secondValue = ControlItemDefaults.secondValue;
        int thirdValue = ControlItemDefaults.thirdValue;
        // The three defaults fill the remaining value slots; 240 and 13 are the parameter masks
        // these constructors take.
        RefreshParams refreshParams = new RefreshParams(i, firstValue, secondValue, thirdValue, null, item, 240);
        RefreshRequest refreshRequest = new RefreshRequest(null, Boolean.TRUE, null, refreshParams, null, 13);
        RoadNetwork observerCallbacks = new RoadNetwork(refreshRequest, observerBinder, 15);
        // Observer, remover and runner all reference the request itself, so they are attached
        // after it is built.
        refreshRequest.observer = new DoorLiveDataObserver(observerCallbacks);
        refreshRequest.observerRemover = new DoorObserverRemover(observerCallbacks);
        refreshRequest.runner = new RefreshRequestRunner(refreshRequest);
        return refreshRequest;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public OilHoodLockFactory(Function1 function1) {
        super(1);
        this.refreshItem = function1;
    }
}
