/*
 * Kotlin lambda that, given a LifecycleOwner, subscribes the captured door observer to the door
 * live data of the shared vehicle status view model.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData;
import kotlin.Unit;

public final class DoorLiveDataObserver extends Lambda implements Function1 {
   final Observer<VehicleDoorData> $doorObserver;

   public DoorLiveDataObserver(Observer<VehicleDoorData> doorObserver) {
      super(1);
      this.$doorObserver = doorObserver;
   }

   public final void invoke(LifecycleOwner owner) {
      // LiveData delivers updates only while the owner is at least started, and removes the
      // observer when the owner is destroyed.
      VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getDoorLiveData().observe(owner, this.$doorObserver);
   }

   @Override
   public Object invoke(Object o) {
      invoke((LifecycleOwner) o);
      return Unit.INSTANCE;
   }
}
