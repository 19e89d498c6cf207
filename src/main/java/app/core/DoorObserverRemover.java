/*
 * Zero-argument callback that detaches one door observer from the door LiveData of the shared
 * vehicle status view model. invoke runs the removal and returns Unit. LiveData removes only the
 * same Observer instance that was registered, so the instance passed in must be that one.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;

public final class DoorObserverRemover extends Lambda implements ValueSupplier3 {
    final Observer<VehicleDoorData> doorObserver;

    @Override
    public Object invoke() {
        this.removeDoorObserver();
        return Unit.INSTANCE;
    }

    public final void removeDoorObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().removeObserver(this.doorObserver);
    }

    public DoorObserverRemover(Observer<VehicleDoorData> observer) {
        super(0);
        this.doorObserver = observer;
    }
}
