/*
 * A no-argument Kotlin lambda that, when invoked, detaches one captured observer from the door
 * LiveData of the vehicle status view model and returns Unit. The observer is fixed at
 * construction, so every call removes that same observer.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;

public final class DoorObserverRemover2 extends Lambda implements ValueSupplier3 {
    public DoorObserverRemover2(Observer<VehicleDoorData> observer) {
        super(0);
        this.doorObserver = observer;
    }

    @Override
    public Object invoke() {
        removeDoorObserver();
        return Unit.INSTANCE;
    }

    public final void removeDoorObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().removeObserver(doorObserver);
    }

    final Observer<VehicleDoorData> doorObserver;
}
