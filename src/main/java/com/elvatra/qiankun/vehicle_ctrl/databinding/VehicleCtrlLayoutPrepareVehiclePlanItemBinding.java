/*
 * Exposes the views of one inflated layout as final typed fields: a ConstraintLayout root and
 * eight descendants, namely an image, a switch, four TextViews, a LinearLayout and a plain View.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * an instance exists only when every view was found with the expected type. Nothing is changed
 * after construction.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehiclePlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HwImageView ivPlanOn;

  @NonNull
  public final HwSwitch prepareSwitch;

  @NonNull
  public final TextView tvConfig;

  /**
   * Typed as a LinearLayout, unlike the TextView fields that share its prefix.
   */
  @NonNull
  public final LinearLayout tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private VehicleCtrlLayoutPrepareVehiclePlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HwImageView ivPlanOn, @NonNull HwSwitch prepareSwitch, @NonNull TextView tvConfig,
      @NonNull LinearLayout tvInfo, @NonNull TextView tvName, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPlanOn = ivPlanOn;
    this.prepareSwitch = prepareSwitch;
    this.tvConfig = tvConfig;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehiclePlanItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false flag return a detached view whose root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehiclePlanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, and attaching is done by
    // hand below, so a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehiclePlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking up, so a break leaves id naming the first missing
    // view in this fixed order; if tv_config and tv_time are both absent, the error names
    // tv_config.
    missingId: {
      id = R.id.iv_plan_on;
      // A view found under the id but of another class fails this assignment with
      // ClassCastException instead of reaching the null check.
      HwImageView ivPlanOn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanOn == null) {
        break missingId;
      }

      id = R.id.prepare_switch;
      HwSwitch prepareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prepareSwitch == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_info;
      LinearLayout tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new VehicleCtrlLayoutPrepareVehiclePlanItemBinding((ConstraintLayout) rootView,
          ivPlanOn, prepareSwitch, tvConfig, tvInfo, tvName, tvStart, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
