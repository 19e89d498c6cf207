/*
 * A no-argument Kotlin function that detaches the captured sunroof observer from the window
 * LiveData of VehicleControlManager's vehicle status view model, then returns Unit.
 * LiveData.removeObserver matches by instance, so this must hold the same Observer object that was
 * registered.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SunroofObserverRemover extends Lambda implements ValueSupplier3 {
    final /* synthetic */ Observer<VehicleWindowData> $sunroofObserver;

    public SunroofObserverRemover(Observer<VehicleWindowData> observer) {
        super(0);
        this.$sunroofObserver = observer;
    }

    @Override
    public Object invoke() {
        removeObserver();
        return Unit.INSTANCE;
    }

    public final void removeObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getWindowLiveData().removeObserver(this.$sunroofObserver);
    }
}
