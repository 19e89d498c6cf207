/*
 * Kotlin one-argument function that, given a LifecycleOwner, registers the stored Observer on the
 * HVAC LiveData of the VehicleControlManager singleton's status view model. LiveData then delivers
 * updates only while that owner is started and removes the observer when the owner is destroyed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;

public final class HvacObserverBinder extends Lambda implements Function1 {
    final Observer<VehicleInfo.Hvac> hvacObserver;

    public final void invoke(LifecycleOwner it) {
        // A null owner fails here with an exception that names the parameter, before observe is
        // reached.
        Intrinsics.checkNotNullParameter(it, "it");
        // LiveData rejects adding the same observer under a second, different owner, so each
        // instance should be bound to one owner.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().observe(it, hvacObserver);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((LifecycleOwner) p1);
        return Unit.INSTANCE;
    }

    public HvacObserverBinder(Observer<VehicleInfo.Hvac> hvacObserver) {
        super(1);
        this.hvacObserver = hvacObserver;
    }
}
