/*
 * One-argument Kotlin lambda that takes a lifecycle owner and binds the stored window observer to
 * the vehicle status view model's window data. When isSupRkeWindow was true at construction, it
 * also binds the BLE status observer.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import kotlin.jvm.functions.Function1;

public final class ObserveWindowAndKeyStatus extends Lambda implements Function1 {
    final Observer<Integer> dkObserver;
    /**
     * Fixed at construction; when it is false, this lambda never observes the BLE connection
     * status.
     */
    final boolean isSupRkeWindow;
    final Observer<VehicleWindowData> windowObserver;

    public ObserveWindowAndKeyStatus(Observer<VehicleWindowData> observer, boolean isSupRkeWindow, Observer<Integer> observer2) {
        super(1);
        this.windowObserver = observer;
        this.isSupRkeWindow = isSupRkeWindow;
        this.dkObserver = observer2;
    }

    public final void invoke(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData().observe(owner, this.windowObserver);
        if (this.isSupRkeWindow) {
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, this.dkObserver);
        }
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: the argument must be a LifecycleOwner, or the cast throws
        // ClassCastException.
        invoke((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
