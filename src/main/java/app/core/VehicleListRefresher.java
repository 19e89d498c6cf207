/*
 * Kotlin callback that refreshes the vehicle list screen. Whichever TspVehicle it receives, it
 * reloads the fragment's adapter with CmpVehicleManager's full current list, passing true to
 * replaceItems.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleListRefresher extends Lambda implements Function1 {
   final MyVehiclesFragment fragment;

   @Override
   public Object invoke(Object vehicle) {
      this.invoke((TspVehicle)vehicle);
      return Unit.INSTANCE;
   }

   public final void invoke(TspVehicle vehicle) {
      CmpVehicleManager manager = CmpVehicleManager.INSTANCE;
      this.fragment.getMyVehicleAdapter().replaceItems(manager.getTspVehicleList(), true);
   }

   public VehicleListRefresher(MyVehiclesFragment fragment) {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
      this.fragment = fragment;
   }
}
