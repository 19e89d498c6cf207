/*
 * Toggles air circulation for the current vehicle when invoked with a callback. It reads the
 * holder's state status to pick the requested state and logs it. It then wraps the callback in an
 * ActionToggleHandler and sends the request through the remote control manager, whose
 * AirCircleCallback receives the handler and the requested state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import kotlin.Unit;

public final class AirCycleClickAction extends Lambda implements Function1 {
   final AirCycleViewHolder $this_apply;

   public AirCycleClickAction(AirCycleViewHolder thisApply) {
      super(1);
      this.$this_apply = thisApply;
   }

   public final void invoke(BooleanCallback2 onActionCallback) {
      int status = this.$this_apply.state.status;
      // Status 1 requests false; every other status, including 0, requests true.
      boolean isOpen = true;
      if (status == 1) {
         isOpen = false;
      }

      Logger2 logger = Logger2.INSTANCE;
      logger.log("AirCycleItem", "onClick, status: " + status + ", isOpen: " + isOpen);
      ActionToggleHandler toggleHandler = new ActionToggleHandler(onActionCallback);
      logger.log("ACRemoterCtrlHelper", ListUtils.concatBoolean("[updateAirCircle] isOpen: ", isOpen));
      Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
      Long vehicleId;
      if (vehicle != null) {
         vehicleId = vehicle.getVehicleId();
      } else {
         vehicleId = null;
      }

      // With no current vehicle, or a null id, the request is sent with vehicle id 0.
      ApiFactory.getRemoteCtrlMng().updateAirCircle(vehicleId != null ? vehicleId.longValue() : 0L, isOpen, new AirCircleCallback(0, toggleHandler, isOpen));
   }

   @Override
   public Object invoke(Object o) {
      invoke((BooleanCallback2) o);
      return Unit.INSTANCE;
   }
}
