/*
 * Deferred action that, when executed, asks the overheat protection activity to apply a thermal
 * protection setting to a vehicle. The activity, the setting, the vehicle and the operation mode
 * are all fixed at construction.
 */
package app.core;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.OperType;
import com.elvatra.qiankun.model.explore.ThermalProtection;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

public final class OverheatProtectionAction implements VoidAction {
   public final int operation;
   public final ExploreOverheatProtectionActivity activity;
   public final ThermalProtection thermalProtection;
   public final TspVehicle vehicle;

   public OverheatProtectionAction(ExploreOverheatProtectionActivity activity, ThermalProtection thermalProtection, TspVehicle vehicle, int operation) {
      this.operation = operation;
      this.activity = activity;
      this.thermalProtection = thermalProtection;
      this.vehicle = vehicle;
   }

   @Override
   public final void execute() {
      int operation = this.operation;
      ExploreOverheatProtectionActivity activity = this.activity;
      TspVehicle vehicle = this.vehicle;
      ThermalProtection thermalProtection = this.thermalProtection;
      // Mode 0 forwards the setting's own operation type, and every other mode forces
      // OperType.STOP. Both paths send the same activation temperature and vehicle, so mode 1
      // sends STOP with the setting's temperature.
      switch (operation) {
         case 0:
            activity.operateOverheatProtection(thermalProtection.getOperType(), thermalProtection.getToActiveTemp(), vehicle);
            break;
         default:
            activity.operateOverheatProtection(OperType.STOP, thermalProtection.getToActiveTemp(), vehicle);
      }

   }
}
