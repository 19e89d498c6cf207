/*
 * Binds the charge reservation section, a ConstraintLayout root with a HwSwitch, start and end
 * text views, a guide image, two LinearLayout containers and a plain View. As with the other
 * section bindings, inflate produces the view and bind resolves all seven children by id in a
 * fixed order, returning only when each one is present. The management screen binding calls bind
 * on its charge_reserve child to build this object.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final HwSwitch switchComp;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vLine;

  private VehicleCtrlLayoutChargeReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide, @NonNull LinearLayout llReserve,
      @NonNull LinearLayout llTimePicker, @NonNull HwSwitch switchComp, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.llReserve = llReserve;
    this.llTimePicker = llTimePicker;
    this.switchComp = switchComp;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent itself when asked, so bind always receives
    // the section root and not the parent; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeReserveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; e.g. a layout
    // that has the first four ids but lacks both tv_end and tv_start fails naming tv_end, since
    // tv_start is never reached.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.ll_time_picker;
      LinearLayout llTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.switch_comp;
      HwSwitch switchComp = ViewBindings.findChildViewById(rootView, id);
      if (switchComp == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutChargeReserveBinding((ConstraintLayout) rootView, ivGuide,
          llReserve, llTimePicker, switchComp, tvEnd, tvStart, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
