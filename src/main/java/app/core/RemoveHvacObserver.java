/*
 * Detaches the captured HVAC observer from the vehicle status view model's HVAC LiveData when
 * invoked, as a zero-argument Kotlin function. Invoking it again after the observer is gone has no
 * further effect.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveHvacObserver extends Lambda implements Function0 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    @Override
    public Object invoke() {
        removeHvacObserver();
        return Unit.INSTANCE;
    }

    public final void removeHvacObserver() {
        // The LiveData is looked up again through VehicleControlManager on each call instead of
        // being held here.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().removeObserver(hvacObserver);
    }

    public RemoveHvacObserver(Observer<VehicleInfo.Hvac> hvacObserver) {
        super(0);
        this.hvacObserver = hvacObserver;
    }
}
