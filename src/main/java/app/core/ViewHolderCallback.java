package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import kotlin.Unit;

/**
 * Click of the air-clean item: status 1 sends a close request, any other status an open request,
 * through the remote air purifier control; the result goes to the item's callback.
 */
public final class ViewHolderCallback extends Lambda implements Function1 {
   final AirCycleViewHolder holder;

   public ViewHolderCallback(AirCycleViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   public final void invoke(BooleanCallback2 onActionCallback) {
      boolean isOpen = this.holder.state.status != 1;
      Logger2.INSTANCE.log("AirCleanItem", "onClick, isOpen: " + isOpen);
      Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
      Long vehicleId = vehicle != null ? vehicle.getVehicleId() : null;
      ApiFactory.getRemoteCtrlMng().airPurifier(vehicleId != null ? vehicleId.longValue() : 0L, isOpen,
              new AirCircleCallback(1, new ActionToggleHandler(onActionCallback), isOpen));
   }

   @Override
   public Object invoke(Object o) {
      invoke((BooleanCallback2) o);
      return Unit.INSTANCE;
   }
}
