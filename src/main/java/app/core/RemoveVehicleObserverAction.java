/*
 * A deferred action that, when run, detaches the given observer from the shared vehicle status
 * LiveData and returns Unit to fit the no-argument function shape.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;

public final class RemoveVehicleObserverAction extends Lambda implements ValueSupplier3 {
    final Observer<VehicleInfo.VehicleStatus> vehicleStatusObserver;
    public RemoveVehicleObserverAction(Observer<VehicleInfo.VehicleStatus> observer) {
        super(0);
        this.vehicleStatusObserver = observer;
    }
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
    public final void invoke_2() {
        // LiveData ignores removal of an observer that is not registered.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleStatusLiveData().removeObserver(this.vehicleStatusObserver);
    }
}
