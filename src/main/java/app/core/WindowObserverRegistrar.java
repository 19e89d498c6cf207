/*
 * Given a lifecycle owner, attaches the window observer to the vehicle status view model's window
 * live data. Only when isSupRkeWindow is true does it also attach the second observer to the
 * Bluetooth connection status live data. Both observations are bound to the owner's lifecycle, so
 * they end when the owner is destroyed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowObserverRegistrar extends Lambda implements Function1 {
    final Observer<VehicleWindowData> windowObserver;
    final boolean isSupRkeWindow;
    final Observer<Integer> dkObserver;

    public final void invoke(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        VehicleControlManager manager = VehicleControlManager.INSTANCE;
        manager.getVehicleStatusViewModel().getWindowLiveData().observe(owner, windowObserver);
        if (isSupRkeWindow) {
            manager.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, dkObserver);
        }
    }

    /**
     * Generic entry point: casts to LifecycleOwner and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        invoke((LifecycleOwner) value);
        return Unit.INSTANCE;
    }

    public WindowObserverRegistrar(Observer<VehicleWindowData> windowObserver, boolean isSupRkeWindow, Observer<Integer> dkObserver) {
        super(1);
        this.windowObserver = windowObserver;
        this.isSupRkeWindow = isSupRkeWindow;
        this.dkObserver = dkObserver;
    }
}
