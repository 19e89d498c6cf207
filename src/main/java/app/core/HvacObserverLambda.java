/*
 * One-argument lambda that, given a LifecycleOwner, registers a captured observer on the vehicle
 * status HVAC LiveData. LiveData keeps the observer only while that owner's lifecycle is not
 * destroyed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HvacObserverLambda extends Lambda implements Function1 {
    final Observer<VehicleInfo.Hvac> $hvacObserver;

    public final void invoke(LifecycleOwner lifecycleOwner) {
        // A null owner throws here, before observe is reached.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().observe(lifecycleOwner, this.$hvacObserver);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LifecycleOwner) obj);
        return Unit.INSTANCE;
    }

    public HvacObserverLambda(Observer<VehicleInfo.Hvac> observer) {
        super(1);
        this.$hvacObserver = observer;
    }
}
