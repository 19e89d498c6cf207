/*
 * Sets up the quick remote-control list in the air-conditioner switch binding. When a binding is
 * given, the list gets the adapter from Registry.lazyHolder and has its item animator removed.
 * With a null binding the constructor does nothing.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerSwitchBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter;

public final class ACSwitchHolder {
   public ACSwitchHolder(VehicleCtrlLayoutAirConditionerSwitchBinding binding) {
      RecyclerView recyclerQuickRc;
      if (binding != null) {
         recyclerQuickRc = binding.recyclerQuickRc;
      } else {
         recyclerQuickRc = null;
      }

      if (recyclerQuickRc != null) {
         recyclerQuickRc.setAdapter((ACRemoteCtrlAdapter)Registry.lazyHolder.getValue());
      }

      RecyclerView animatedList;
      if (binding != null) {
         animatedList = binding.recyclerQuickRc;
      } else {
         animatedList = null;
      }

      if (animatedList != null) {
         // Setting the animator to null turns off RecyclerView's change and move animations for
         // this list.
         animatedList.setItemAnimator(null);
      }

   }
}
