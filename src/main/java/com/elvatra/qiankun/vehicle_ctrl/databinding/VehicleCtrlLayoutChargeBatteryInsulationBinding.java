/*
 * Binds the battery insulation setting layout, whose RelativeLayout root holds a switch, a hint
 * image and a title text. bind searches for the switch, the image and the title by id in that
 * order, uses the root itself as llAlert, and only then builds the binding. The inflate overloads
 * only produce a root and pass it to bind, so getRoot and llAlert return the same RelativeLayout.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeBatteryInsulationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so it must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HwSwitch configSwitch;

  @NonNull
  public final HwImageView ivHint;

  @NonNull
  public final RelativeLayout llAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static VehicleCtrlLayoutChargeBatteryInsulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeBatteryInsulationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because a true flag leads to
    // parent.addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_battery_insulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private: instances exist only after bind found all three children.
   */
  private VehicleCtrlLayoutChargeBatteryInsulationBinding(@NonNull RelativeLayout rootView,
      @NonNull HwSwitch configSwitch, @NonNull HwImageView ivHint, @NonNull RelativeLayout llAlert,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.configSwitch = configSwitch;
    this.ivHint = ivHint;
    this.llAlert = llAlert;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeBatteryInsulationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.config_switch;
      HwSwitch configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      HwImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The root serves as llAlert without a lookup and without changing id, so a later break
      // still reports a child id; past this point only tv_title can be the missing one.
      RelativeLayout llAlert = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in llAlert.
      return new VehicleCtrlLayoutChargeBatteryInsulationBinding((RelativeLayout) rootView,
          configSwitch, ivHint, llAlert, tvTitle);
    }
    // Example: with config_switch present and iv_hint absent, id is R.id.iv_hint, tv_title is
    // never searched, and the message names the iv_hint resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
