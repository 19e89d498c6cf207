/*
 * Binds the delayed power-off setting for charging: a switch, an info image, a time picker
 * container and two title texts under a LinearLayout root. Callers get it from inflate, which
 * inflates the layout and forwards to bind, or from bind on an existing root. bind checks five
 * children by id in a fixed order, reuses the root as llDelayPowerOff, and constructs the binding
 * only when every lookup returned non-null. A failed lookup ends the block and becomes a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeDelayPowerOffBinding implements ViewBinding {
  /**
   * Outermost view; the same LinearLayout object is also exposed as llDelayPowerOff.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HwSwitch configSwitch;

  @NonNull
  public final HwImageView ivInfo;

  @NonNull
  public final LinearLayout llDelayPowerOff;

  /**
   * Found by id ll_time_picker and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llTimePicker;

  @NonNull
  public final HwTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static VehicleCtrlLayoutChargeDelayPowerOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeDelayPowerOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while adding stays under
    // control of attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_delay_power_off, parent, false);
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
   * Private: only bind calls this, so all six view references it stores are non-null.
   */
  private VehicleCtrlLayoutChargeDelayPowerOffBinding(@NonNull LinearLayout rootView,
      @NonNull HwSwitch configSwitch, @NonNull HwImageView ivInfo,
      @NonNull LinearLayout llDelayPowerOff, @NonNull ConstraintLayout llTimePicker,
      @NonNull HwTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.configSwitch = configSwitch;
    this.ivInfo = ivInfo;
    this.llDelayPowerOff = llDelayPowerOff;
    this.llTimePicker = llTimePicker;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeDelayPowerOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.config_switch;
      HwSwitch configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.iv_info;
      HwImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root stands in for llDelayPowerOff without a lookup, so it cannot trigger a break; if
      // the root is not a LinearLayout this cast throws ClassCastException.
      LinearLayout llDelayPowerOff = (LinearLayout) rootView;

      // From here id moves through ll_time_picker, tv_sub_title and tv_title; e.g. a layout
      // missing both ll_time_picker and tv_title reports only ll_time_picker, since the block
      // stops at the first null.
      id = R.id.ll_time_picker;
      ConstraintLayout llTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      HwTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutChargeDelayPowerOffBinding((LinearLayout) rootView, configSwitch,
          ivInfo, llDelayPowerOff, llTimePicker, tvSubTitle, tvTitle);
    }
    // Only reached through break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
