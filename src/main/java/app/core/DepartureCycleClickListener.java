/*
 * Click listener for one row of the departure-cycle picker dialog. Each instance is bound to a
 * picker row, the dialog's binding, the owner dialog and a dayType. A click marks its own row
 * selected and clears the mark on the other two preset rows and on the customize row. It then
 * writes the matching cycle string into the owner's selectedCycle, so that field always reflects
 * the last row clicked. One class serves all three preset rows, and the branch is chosen by
 * dayType.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PickerItemLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DepartureCycleClickListener implements View.OnClickListener {
  // 0 = once, 1 = workdays, anything else = weekend
  public final int dayType;
  
  public final PickerItemLayout pickerLayout;
  
  public final VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding binding;
  
  public final DepartureCycleDialog owner;
  
  public DepartureCycleClickListener(PickerItemLayout paramPickerItemLayout, VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding paramVehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding, DepartureCycleDialog paramDepartureCycleDialog, int paramInt) {
    this.dayType=paramInt;
    this.pickerLayout = paramPickerItemLayout;
    this.binding = paramVehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding;
    this.owner = paramDepartureCycleDialog;
  }
  
  @Override
  public void onClick( View view){
    int dayType=this.dayType;
    DepartureCycleDialog departureCycleDialog=this.owner;
    VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding binding=this.binding;
    PickerItemLayout pickerLayout=this.pickerLayout;
    // Each branch turns pickerLayout on without checking it, so the row passed in must be the one
    // that matches dayType. Otherwise two rows could look selected.
    switch(dayType){
      case 0:
        // These checks throw before any view changes if a captured reference is null, so a failed
        // click leaves the selection untouched.
        Intrinsics.checkNotNullParameter(pickerLayout, "$this_apply");
        Intrinsics.checkNotNullParameter(binding, "$this_apply$1");
        Intrinsics.checkNotNullParameter(departureCycleDialog, "this$0");
        pickerLayout.setSelectVisibility(true);
        binding.pkWorkday.setSelectVisibility(false);
        binding.pkWeekend.setSelectVisibility(false);
        binding.pkCustomize.setSelectVisibility(false);
        // The once cycle is stored as ONCE's number converted to a string. The other branches
        // store comma-separated number lists instead.
        departureCycleDialog.selectedCycle = String.valueOf(DepartureCycleData.ONCE.getNum());
          return;
      case 1:
          Intrinsics.checkNotNullParameter(pickerLayout, "$this_apply");
          Intrinsics.checkNotNullParameter(binding, "$this_apply$1");
          Intrinsics.checkNotNullParameter(departureCycleDialog, "this$0");
          pickerLayout.setSelectVisibility(true);
          binding.pkOnce.setSelectVisibility(false);
          binding.pkWeekend.setSelectVisibility(false);
          binding.pkCustomize.setSelectVisibility(false);
          // Workdays are stored as the fixed list "1,2,3,4,5".
          departureCycleDialog.selectedCycle = "1,2,3,4,5";
          return;
      default:
          Intrinsics.checkNotNullParameter(pickerLayout, "$this_apply");
          Intrinsics.checkNotNullParameter(binding, "$this_apply$1");
          Intrinsics.checkNotNullParameter(departureCycleDialog, "this$0");
          pickerLayout.setSelectVisibility(true);
          binding.pkOnce.setSelectVisibility(false);
          binding.pkWorkday.setSelectVisibility(false);
          binding.pkCustomize.setSelectVisibility(false);
          // Every dayType other than 0 and 1 stores "6,7".
          departureCycleDialog.selectedCycle = "6,7";
          return;
    }
  }
}
