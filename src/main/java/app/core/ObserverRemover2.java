/*
 * A zero-argument callback that detaches two observers from the shared vehicle status view model.
 * One observer watches door data and the other watches getBleConnectStatusLiveData. It must be
 * built with the same observer instances that were registered, because removeObserver matches the
 * exact object it is passed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;

public final class ObserverRemover2 extends Lambda implements ValueSupplier3 {
    final Observer<VehicleDoorData> doorObserver;
    final Observer<Integer> dkObserver;

    public ObserverRemover2(Observer<VehicleDoorData> doorDataObserver, Observer<Integer> connectStatusObserver) {
        // super(0) declares an arity of zero, which matches the ValueSupplier3 invoke() that takes
        // no arguments.
        super(0);
        this.doorObserver = doorDataObserver;
        this.dkObserver = connectStatusObserver;
    }

    @Override
    public Object invoke() {
        removeObservers();
        return Unit.INSTANCE;
    }

    public final void removeObservers() {
        VehicleControlManager manager = VehicleControlManager.INSTANCE;
        manager.getVehicleStatusViewModel().getDoorLiveData().removeObserver(this.doorObserver);
        manager.getVehicleStatusViewModel().getBleConnectStatusLiveData().removeObserver(this.dkObserver);
    }
}
