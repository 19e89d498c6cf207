/*
 * Registers vehicle status observers against a given lifecycle owner. The window observer goes on
 * the window data of the shared vehicle status view model, and the loading observer on the window
 * loading data of VehicleStatusStore's LoadingViewModel. The dk observer goes on the BLE connect
 * status data only when isSupRkeWindow was true at construction. Because LiveData observation is
 * bound to the owner, the observers stop receiving updates once the owner is destroyed, with no
 * explicit removal here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleStatusObserverAction extends Lambda implements Function1 {
    final Observer<Boolean> loadingObserver;
    final boolean isSupRkeWindow;
    final Observer<Integer> dkObserver;
    final Observer<VehicleWindowData> windowObserver;

    public final void invoke(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData().observe(lifecycleOwner, this.windowObserver);
        LoadingViewModel loadingViewModel = VehicleStatusStore.loadingViewModel;
        VehicleStatusStore.loadingViewModel.windowLoadingLiveData.observe(lifecycleOwner, this.loadingObserver);
        // The flag is fixed at construction, so whether connect status is watched cannot vary
        // between calls.
        if (this.isSupRkeWindow) {
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(lifecycleOwner, this.dkObserver);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LifecycleOwner) p1);
        return Unit.INSTANCE;
    }

    public VehicleStatusObserverAction(Observer<VehicleWindowData> windowObserver, Observer<Boolean> loadingObserver, boolean isSupRkeWindow, Observer<Integer> dkObserver) {
        super(1);
        this.windowObserver = windowObserver;
        this.loadingObserver = loadingObserver;
        this.isSupRkeWindow = isSupRkeWindow;
        this.dkObserver = dkObserver;
    }
}
