/*
 * Wraps one inflated reserve-config row and exposes its LinearLayout root and four child views (a
 * plan-name text input, an arrow image and two text views) as final fields. Both inflate overloads
 * end in bind. bind looks each child up by id under the root and builds the holder only when all
 * four are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputPlanName;

  @NonNull
  public final HwImageView ivArrow;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputPlanName, @NonNull HwImageView ivArrow,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputPlanName = inputPlanName;
    this.ivArrow = ivArrow;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied, and the
    // returned view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_item_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input_plan_name;
      TextInputEditText inputPlanName = ViewBindings.findChildViewById(rootView, id);
      if (inputPlanName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      HwImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new VehicleCtrlLayoutPrepareVehicleConfigItemReserveBinding((LinearLayout) rootView,
          inputPlanName, ivArrow, tvSubtitle, tvTitle);
    }
    // This is reached only through a break, so id holds the first lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
