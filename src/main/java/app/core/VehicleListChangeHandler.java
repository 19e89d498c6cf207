/*
 * Observer for the vehicle order list: each change is logged, and the fragment's expandable data
 * is then updated.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle.VehicleMixFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleListChangeHandler extends Lambda implements Function1 {
   final VehicleMixFragment fragment;

   @Override
   public Object invoke(Object o) {
      // Casts to List, so any other argument throws.
      invoke((List) o);
      return Unit.INSTANCE;
   }

   public final void invoke(List<TspVehicle> list) {
      Logger2.INSTANCE.infoArgs("VehicleMixFragment", LogUtils2.concatListString("orderList change: ", list));
      // The list is used only for logging; updateExpandData receives nothing from it.
      this.fragment.updateExpandData();
   }

   public VehicleListChangeHandler(VehicleMixFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
