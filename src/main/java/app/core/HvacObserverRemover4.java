/*
 * Zero-argument action that detaches the given HVAC observer from the vehicle status view model's
 * HVAC live data; invoke removes it and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;

public final class HvacObserverRemover4 extends Lambda implements ValueSupplier3 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    @Override
    public Object invoke() {
        invokeRemove();
        return Unit.INSTANCE;
    }

    public final void invokeRemove() {
        // The live data is looked up on each call rather than captured at construction.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().removeObserver(this.hvacObserver);
    }

    public HvacObserverRemover4(Observer<VehicleInfo.Hvac> observer) {
        super(0);
        this.hvacObserver = observer;
    }
}
