/*
 * Given a lifecycle owner, attaches the stored observer to the vehicle status view model's BLE
 * connection LiveData. It does so only when the flag passed at construction is true.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BleStatusObserverAction extends Lambda implements Function1 {
    final boolean isSupRkeSearchCar;
    final Observer<Integer> dkObserver;

    public BleStatusObserverAction(boolean z, Observer<Integer> observer) {
        super(1);
        this.isSupRkeSearchCar=z;
        this.dkObserver=observer;
    }
    
    public final void invoke(LifecycleOwner lifecycleOwner) {
        // A null owner is rejected before any observation takes place.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        if (isSupRkeSearchCar) {
            // Observing through the owner ties the subscription to its lifecycle, so LiveData
            // drops the observer when the owner is destroyed.
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(lifecycleOwner, dkObserver);
        }
    }

    /**
     * Generic entry point: it casts the argument to LifecycleOwner and returns Unit.
     */
    @Override
    public Object invoke(Object arg1) {
        LifecycleOwner lifecycleOwner= (LifecycleOwner) arg1;
        invoke(lifecycleOwner);
        return Unit.INSTANCE;
    }
}
