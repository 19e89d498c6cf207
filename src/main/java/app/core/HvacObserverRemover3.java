/*
 * Detaches a stored HVAC observer from the vehicle status view model's HVAC LiveData when the
 * function is invoked, and returns Unit. The observer must be the same instance that was
 * registered, or removeObserver finds nothing to remove.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HvacObserverRemover3 extends Lambda implements Function0 {
    final Observer<VehicleInfo.Hvac> hvacObserver;
    @Override
    public Object invoke() {
        removeHvacObserver();
        return Unit.INSTANCE;
    }

    public final void removeHvacObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().removeObserver(this.hvacObserver);
    }
    public HvacObserverRemover3(Observer<VehicleInfo.Hvac> hvac_Observer) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.hvacObserver = hvac_Observer;
    }
}
