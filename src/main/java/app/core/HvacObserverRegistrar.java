/*
 * Registers an HVAC observer on the shared vehicle status view model when given a LifecycleOwner.
 * The observer is attached to the HVAC LiveData scoped to that owner. LiveData then delivers
 * updates only while the owner is at least started and removes the observer when the owner is
 * destroyed. The Object overload casts to LifecycleOwner and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HvacObserverRegistrar extends Lambda implements Function1 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    public final void invoke(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().observe(lifecycleOwner, this.hvacObserver);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((LifecycleOwner)object);
        return Unit.INSTANCE;
    }

    public HvacObserverRegistrar(Observer<VehicleInfo.Hvac> observer) {
        super(1);
        this.hvacObserver = observer;
    }
}
