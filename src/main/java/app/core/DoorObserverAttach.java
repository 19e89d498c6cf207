/*
 * Subscribes a given door-status observer to the shared vehicle status view model's door LiveData,
 * scoped to the lifecycle owner passed in, so updates stop when that owner is destroyed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoorObserverAttach extends Lambda implements Function1 {
    final Observer<VehicleDoorData> doorObserver;

    public DoorObserverAttach(Observer<VehicleDoorData> observer) {
        super(1);
        this.doorObserver = observer;
    }

    public final void invoke(LifecycleOwner owner) {
        // LiveData throws IllegalArgumentException if this same observer is already attached under
        // a different lifecycle owner.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().observe(owner, doorObserver);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LifecycleOwner) obj);
        return Unit.INSTANCE;
    }
}
