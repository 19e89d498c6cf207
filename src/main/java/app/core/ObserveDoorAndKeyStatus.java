/*
 * One-argument Kotlin lambda that takes a lifecycle owner and registers its two stored observers
 * on the vehicle status view model. One observer watches door data and the other watches BLE
 * connection status, and both are bound to that owner's lifecycle.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.jvm.functions.Function1;

public final class ObserveDoorAndKeyStatus extends Lambda implements Function1 {
    final Observer<VehicleDoorData> doorObserver;
    final Observer<Integer> dkObserver;

    public ObserveDoorAndKeyStatus(Observer<VehicleDoorData> observer, Observer<Integer> observer2) {
        super(1);
        this.doorObserver = observer;
        this.dkObserver = observer2;
    }

    /**
     * LiveData throws if the same observer is already bound to a different owner, so one instance
     * should be invoked with only one owner.
     */
    public final void invoke(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().observe(owner, this.doorObserver);
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, this.dkObserver);
    }

    @Override
    public Object invoke(Object o) {
        invoke((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
