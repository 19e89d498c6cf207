/*
 * Wraps the start-time picker layout of the charge-time popup, which holds only an hour picker and
 * a minute picker. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * both pickers and builds the instance only if neither is missing.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlPopviewChargeTimePickerStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HwAdvancedNumberPicker npHour;

  @NonNull
  public final HwAdvancedNumberPicker npMinute;

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; when attachToParent is true
   * the root is added to it afterwards, and bind runs in both cases.
   */
  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_popview_charge_time_picker_start, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private VehicleCtrlPopviewChargeTimePickerStartBinding(@NonNull FrameLayout rootView,
      @NonNull HwAdvancedNumberPicker npHour, @NonNull HwAdvancedNumberPicker npMinute) {
    this.rootView = rootView;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerStartBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    // Lookups run hour, then minute; the first null jumps out of this block to the error path, so
    // the minute picker is never searched for when the hour picker is absent.
    missingId: {
      id = R.id.np_hour;
      HwAdvancedNumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      HwAdvancedNumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      return new VehicleCtrlPopviewChargeTimePickerStartBinding((FrameLayout) rootView, npHour,
          npMinute);
    }
    // Only reached after a break; id still holds the ID that was not found, and it is turned into
    // its resource name here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
