/*
 * Zero-argument function object that detaches one stored observer from the vehicle status view
 * model's HVAC live data and returns Unit.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HvacObserverRemover extends Lambda implements ValueSupplier3 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    @Override
    public final Object invoke() {
        // Removes only the observer passed at construction; any other observer of the same live
        // data stays attached.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().removeObserver(this.hvacObserver);
        return Unit.INSTANCE;
    }

    public HvacObserverRemover(Observer<VehicleInfo.Hvac> observer) {
        super(0);
        this.hvacObserver = observer;
    }
}
