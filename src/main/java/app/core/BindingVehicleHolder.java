/*
 * Pairs a VehicleDialogHolder with its BindingVehicleDialogAdapter, both set once in the
 * constructor and never checked for null.
 */
package app.core;

import com.elvatra.qiankun.mine.function.myvehicle.dialog.BindingVehicleDialogAdapter;

public final class BindingVehicleHolder {

  public final VehicleDialogHolder parent;
  public final BindingVehicleDialogAdapter adapter;

  public BindingVehicleHolder(
      VehicleDialogHolder dialog,
      BindingVehicleDialogAdapter bindingVehicleDialogAdapter) {
    this.parent = dialog;
    this.adapter = bindingVehicleDialogAdapter;
  }
}
