/*
 * Detaches the captured tail door lock observer from the vehicle door LiveData when invoked.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TailDoorObserverRemover extends Lambda implements Function0 {
    final Observer<VehicleDoorData> $tailDoorLockObserver;

    public TailDoorObserverRemover(Observer<VehicleDoorData> observer) {
        super(0);
        this.$tailDoorLockObserver = observer;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        removeObserver();
        return Unit.INSTANCE;
    }

    public final void removeObserver() {
        // LiveData matches observers by instance, so this works only with the same Observer object
        // that was registered. Removing one that is not registered does nothing.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().removeObserver(this.$tailDoorLockObserver);
    }
}
