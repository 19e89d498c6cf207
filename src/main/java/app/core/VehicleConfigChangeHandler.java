/*
 * Refreshes the main vehicle-control fragment when the vehicle config changes. It logs the change
 * and refreshes each adapter section that exists: the main board's endurance area, the remote
 * popup controller and the function modules. Sections whose binding is null are skipped. Finally
 * it sets the status view model's view status to true.
 */
package app.core;

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.interface_.VehicleConfig;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutEnduranceBinding;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import com.elvatra.qiankun.vehiclectrl.adapter.MainAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VehicleConfigChangeHandler extends Lambda implements Function1 {
   final VehicleControlMainFragment fragment;

   @Override
   public Object invoke(Object config) {
      // This generic entry casts the argument and returns Unit. The typed overload never reads the
      // config it receives and takes current state from VehicleConfigUtils and
      // VehicleControlManager instead.
      this.invoke((VehicleConfig)config);
      return Unit.INSTANCE;
   }

   public final void invoke(VehicleConfig config) {
      AppLogger.INSTANCE.infoArgs(this.fragment.TAG, "curVehicleConfig onChange.");
      MainAdapter adapter = this.fragment.getListAdapter();
      VehicleMainBodyViewHolder mainBoard = adapter.mainBoardBinding;
      if (mainBoard != null) {
         boolean pureElectric = VehicleConfigUtils.Power.INSTANCE.isPureElectric();
         VehicleCtrlLayoutEnduranceBinding layoutEndurance = mainBoard.getMainBinding().layoutEndurance;
         // For a pure-electric vehicle the fuel readouts are made INVISIBLE (4), which keeps their
         // layout space, and the electric placeholder shows a percentage. Otherwise both fuel
         // views are VISIBLE (0) and the placeholder is in km.
         layoutEndurance.tvOilEndurance.setVisibility(pureElectric ? 4 : 0);
         layoutEndurance.fuelHpb.setVisibility(pureElectric ? 4 : 0);
         mainBoard.getMainBinding().layoutEndurance.tvElecEndurance.setText(pureElectric ? "--%" : "--km");
         mainBoard.setDrvMileageView(VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getCombinedVehicleInfoData().getValue());
      }

      QuickPopupController remote = adapter.remoteBinding;
      if (remote != null) {
         remote.refresh();
      }

      TaskLauncher functions = adapter.functionBinding;
      if (functions != null) {
         functions.refreshFunctionModules();
      }

      // This runs after every section refresh, whether or not any adapter binding existed.
      VehicleControlManager.INSTANCE.getVehicleStatusViewModel().setViewStatus(true);
   }

   public VehicleConfigChangeHandler(VehicleControlMainFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
