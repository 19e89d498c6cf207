/*
 * One-argument lambda that, given a lifecycle owner, subscribes the stored observer to the vehicle
 * door LiveData for that owner's lifetime.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TailDoorLockBinder extends Lambda implements Function1 {
    final Observer<VehicleDoorData> tailDoorLockObserver;

    public TailDoorLockBinder(Observer<VehicleDoorData> tailDoorLockObserver) {
        super(1);   // super指定参数个数
        this.tailDoorLockObserver = tailDoorLockObserver;
    }

    public final void invoke(LifecycleOwner it) {
        Intrinsics.checkNotNullParameter(it, "owner");
        // Because the registration is tied to the owner, LiveData drops the observer when the
        // owner is destroyed. Invoking again with the same owner and observer does not add a
        // second registration.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData()
                .observe(it, tailDoorLockObserver);
    }

    @Override
    public Object invoke(Object o) {
        invoke((LifecycleOwner) o);
        return Unit.INSTANCE;
    }
}
