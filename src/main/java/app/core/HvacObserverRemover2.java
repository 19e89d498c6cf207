/*
 * Holds one Hvac LiveData observer, and calling invoke detaches it from the vehicle status view
 * model's Hvac LiveData, then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;

public final class HvacObserverRemover2 extends Lambda implements ValueSupplier3 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    public HvacObserverRemover2(Observer<VehicleInfo.Hvac> observer) {
        // An arity of 0 matches invoke taking no arguments.
        super(0);
        this.hvacObserver = observer;
    }

    @Override // app.core.ValueSupplier3
    public Object invoke() {
        removeHvacObserver();
        return Unit.INSTANCE;
    }

    public final void removeHvacObserver() {
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().removeObserver(hvacObserver);
    }
}
