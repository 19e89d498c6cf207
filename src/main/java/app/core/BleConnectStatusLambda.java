/*
 * A one-argument callback that, given a lifecycle owner, subscribes the stored observer to the
 * vehicle Bluetooth connection-status LiveData. It does so only when the captured flag is true.
 * The generic invoke casts its argument to LifecycleOwner and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BleConnectStatusLambda extends Lambda implements Function1 {
    final boolean $isSupRkeSearchCar;
    final Observer<Integer> $dkObserver;

    public BleConnectStatusLambda(boolean z, Observer<Integer> observer) {
        super(1);
        this.$isSupRkeSearchCar = z;
        this.$dkObserver = observer;
    }

    public final void invoke(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        if (this.$isSupRkeSearchCar) {
            // Observing through the owner ties the subscription to its lifecycle, so LiveData
            // drops the observer when the owner is destroyed.
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData()
                    .observe(lifecycleOwner, this.$dkObserver);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LifecycleOwner) obj);
        return Unit.INSTANCE;
    }
}
