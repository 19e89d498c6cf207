/*
 * Attaches pre-built observers to vehicle LiveData for the lifecycle owner passed to invoke. The
 * window data and the window loading flag are always observed, and the BLE connect status only
 * when isSupRkeWindow is true. Because LiveData.observe binds each observer to the owner's
 * lifecycle, the observers receive updates only while the owner is active and are removed when it
 * is destroyed.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VehicleObserverBinder extends Lambda implements Function1 {
    final Observer<VehicleWindowData> windowObserver;
    final Observer<Boolean> loadingObserver;
    final boolean isSupRkeWindow;
    final Observer<Integer> dkObserver;

    public VehicleObserverBinder(Observer<VehicleWindowData> observer, Observer<Boolean> observer1, boolean z, Observer<Integer> observer2) {
        super(1);
        windowObserver = observer;
        loadingObserver = observer1;
        isSupRkeWindow = z;
        dkObserver = observer2;
    }

    public final void invoke(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        VehicleControlManager vehicleControlManager = VehicleControlManager.INSTANCE;
        vehicleControlManager.getVehicleStatusViewModel().getWindowLiveData().observe(owner, windowObserver);
        LoadingViewModel loadingViewModel = VehicleStatusStore.loadingViewModel;
        VehicleStatusStore.loadingViewModel.windowLoadingLiveData.observe(owner, loadingObserver);
        // Without RKE window support, dkObserver is never attached.
        if (isSupRkeWindow) {
            vehicleControlManager.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, dkObserver);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
