/*
 * Given a lifecycle owner, subscribes two observers to the vehicle status view model: one to door
 * data and one to Bluetooth connection status. Both subscriptions follow the owner's lifecycle, so
 * they end when the owner is destroyed without explicit removal.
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

public final class VehicleStatusObserverRegistrar extends Lambda implements Function1 {
   final Observer<VehicleDoorData> tailDoorLockObserver;
   final Observer<Integer> dkObserver;

   public final void invoke(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      VehicleControlManager manager = VehicleControlManager.INSTANCE;
      // Calling this again with a different owner while the same observer is still registered
      // makes LiveData throw IllegalArgumentException.
      manager.getVehicleStatusViewModel().getDoorLiveData().observe(owner, this.tailDoorLockObserver);
      manager.getVehicleStatusViewModel().getBleConnectStatusLiveData().observe(owner, this.dkObserver);
   }

   @Override
   public Object invoke(Object o) {
      invoke((LifecycleOwner) o);
      return Unit.INSTANCE;
   }

   public VehicleStatusObserverRegistrar(Observer<VehicleDoorData> tailDoorLockObserver, Observer<Integer> dkObserver) {
      super(1);
      this.tailDoorLockObserver = tailDoorLockObserver;
      this.dkObserver = dkObserver;
   }
}
