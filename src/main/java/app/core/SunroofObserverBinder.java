/*
 * Registers the captured sunroof observer on the vehicle window LiveData for the lifecycle owner
 * it is invoked with.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SunroofObserverBinder extends Lambda implements Function1 {
    final Observer<VehicleWindowData> $sunroofObserver;

    public SunroofObserverBinder(Observer<VehicleWindowData> observer) {
        super(1);
        this.$sunroofObserver = observer;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((LifecycleOwner) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LifecycleOwner lifecycleOwner) {
        LifecycleOwner it = lifecycleOwner;
        Intrinsics.checkNotNullParameter(it, "it");
        // Tied to the owner's lifecycle, LiveData delivers updates only while the owner is at
        // least started and drops the observer when the owner is destroyed. Observing the same
        // observer with a different owner throws IllegalArgumentException.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData().observe(it, this.$sunroofObserver);
    }
}
