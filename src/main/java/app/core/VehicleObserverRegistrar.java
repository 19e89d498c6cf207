/*
 * Lifecycle-bound registration step: given a LifecycleOwner, it attaches the two held observers to
 * the vehicle status view model, one to door data and one to connection status.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleObserverRegistrar extends Lambda implements Function1 {
    final Observer<VehicleDoorData> doorObserver;
    final Observer<Integer> dkObserver;

    public VehicleObserverRegistrar(Observer<VehicleDoorData> doorObserver, Observer<Integer> dkObserver) {
        super(1);
        this.doorObserver = doorObserver;
        this.dkObserver = dkObserver;
    }

    public final void invoke(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        VehicleControlManager manager = VehicleControlManager.INSTANCE;
        // Observation follows the owner's lifecycle, so LiveData detaches these observers when the
        // owner is destroyed; calling again with the same owner and observers adds no duplicate.
        manager.getVehicleStatusViewModel().getDoorLiveData().observe(owner, doorObserver);
        manager.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, dkObserver);
    }

    @Override
    public Object invoke(Object o) {
        invoke((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
