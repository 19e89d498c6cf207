/*
 * Function object that, given a LifecycleOwner, registers the stored observer on the vehicle
 * status LiveData of VehicleControlManager's status view model.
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

/** @noinspection all*/
public final class VehicleStatusObserverAction2 extends Lambda implements Function1 {
   final Observer<VehicleInfo.VehicleStatus> vehicleStatusObserver;

   public final void invoke(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // LiveData delivers to the observer only while the owner is at least started, and removes it
      // when the owner is destroyed. Reusing the same observer with a different owner throws
      // IllegalArgumentException.
      VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleStatusLiveData().observe(owner, this.vehicleStatusObserver);
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((LifecycleOwner)p1);
      return Unit.INSTANCE;
   }

   public VehicleStatusObserverAction2(Observer<VehicleInfo.VehicleStatus> observer) {
      super(1);
      this.vehicleStatusObserver = observer;
   }
}
