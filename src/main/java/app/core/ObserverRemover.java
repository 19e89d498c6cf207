/*
 * Zero-argument function that detaches the two given observers from the vehicle status view
 * model's window and BLE connection LiveData, returning Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import kotlin.Unit;

public final class ObserverRemover extends Lambda implements ValueSupplier3 {

    final Observer<VehicleWindowData> windowObserver;
    final Observer<Integer> dkObserver;

    @Override
    public Object invoke() {
        this.removeObservers();
        return Unit.INSTANCE;
    }

    /**
     * The view model is fetched from VehicleControlManager on every call, so removal acts on
     * whatever instance it returns at that moment; removing an observer that is not registered
     * there does nothing.
     */
    public final void removeObservers() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData()
                .removeObserver(windowObserver);
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getBleConnectStatusLiveData()
                .removeObserver(dkObserver);
    }

    public ObserverRemover(Observer<VehicleWindowData> windowObserver, Observer<Integer> dkObserver) {
        super(0);
        this.windowObserver = windowObserver;
        this.dkObserver = dkObserver;
    }
}
