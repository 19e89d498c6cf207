/*
 * Binds the thermal shutdown layout, exposing a tip image and a switch component under a
 * LinearLayout root. The inflate overloads inflate the layout resource and hand the root to bind,
 * which requires both children by id before it creates the binding. A missing child raises
 * NullPointerException naming its resource.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerThermalShutdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final HwSwitch switchComp;

  @NonNull
  public static VehicleCtrlLayoutAirConditionerThermalShutdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the parent-dependent addView path below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutAirConditionerThermalShutdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the caller's flag is honored by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_thermal_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: bind is the only way to get an instance, and only after both lookups returned
   * non-null.
   */
  private VehicleCtrlLayoutAirConditionerThermalShutdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTip, @NonNull HwSwitch switchComp) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.switchComp = switchComp;
  }

  @NonNull
  public static VehicleCtrlLayoutAirConditionerThermalShutdownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_tip then switch_comp, and id holds the id being searched, so the
    // error names the first of them that is missing.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.switch_comp;
      HwSwitch switchComp = ViewBindings.findChildViewById(rootView, id);
      if (switchComp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new VehicleCtrlLayoutAirConditionerThermalShutdownBinding((LinearLayout) rootView, ivTip,
          switchComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
