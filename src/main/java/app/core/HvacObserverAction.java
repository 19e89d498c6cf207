/*
 * One-argument function that, given a lifecycle owner, subscribes the stored HVAC observer to the
 * vehicle status view model's HVAC LiveData for that owner's lifecycle. The Object overload casts
 * its argument and returns Unit for Kotlin callers.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HvacObserverAction extends Lambda implements Function1 {
   final Observer<VehicleInfo.Hvac> hvacObserver;

   public HvacObserverAction(Observer<VehicleInfo.Hvac> observer) {
      super(1);
      this.hvacObserver = observer;
   }

   public final void invoke(LifecycleOwner it) {
      Intrinsics.checkNotNullParameter(it, "it");
      VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().observe(it, this.hvacObserver);
   }

   @Override
   public Object invoke(Object o) {
      invoke((LifecycleOwner) o);
      return Unit.INSTANCE;
   }
}
