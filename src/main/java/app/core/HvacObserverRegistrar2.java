/*
 * Kotlin one-argument callback that, given a LifecycleOwner, attaches the stored observer to the
 * vehicle status view model's HVAC LiveData.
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

public final class HvacObserverRegistrar2 extends Lambda implements Function1 {
   final Observer<VehicleInfo.Hvac> hvacObserver;

   public final void invoke(LifecycleOwner it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // LiveData delivers values only while the owner is at least started and removes the observer
      // when the owner is destroyed, so no manual removal is needed.
      VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().observe(it, hvacObserver);
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((LifecycleOwner)p1);
      return Unit.INSTANCE;
   }

   public HvacObserverRegistrar2(Observer<VehicleInfo.Hvac> hvacObserver) {
      super(1);
      this.hvacObserver = hvacObserver;
   }
}
