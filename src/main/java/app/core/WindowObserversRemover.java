/*
 * Detaches three observers in one invoke call. The window observer leaves the vehicle status view
 * model's window LiveData, and the loading observer leaves the shared LoadingViewModel's window
 * loading LiveData. The integer observer leaves the BLE connect status LiveData. Only the exact
 * instances given at construction are removed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;
import kotlin.Unit;

public final class WindowObserversRemover extends Lambda implements ValueSupplier3 {
    final Observer<Boolean> loadingObserver;
    final Observer<Integer> dkObserver;
    final Observer<VehicleWindowData> windowObserver;

    @Override
    public Object invoke() {
        removeObservers();
        return Unit.INSTANCE;
    }

    public WindowObserversRemover(Observer<VehicleWindowData> observer, Observer<Boolean> observer2, Observer<Integer> observer3) {
        super(0);
        this.windowObserver = observer;
        this.loadingObserver = observer2;
        this.dkObserver = observer3;
    }

    public final void removeObservers() {
        // LiveData's removeObserver must be called on the main thread and ignores an observer that
        // is not attached, so calling this twice is harmless.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData().removeObserver(this.windowObserver);
        LoadingViewModel loadingViewModel = VehicleStatusStore.loadingViewModel;
        loadingViewModel.windowLoadingLiveData.removeObserver(this.loadingObserver);
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData().removeObserver(this.dkObserver);
    }
}
