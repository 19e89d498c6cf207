/*
 * Wraps the end-time picker layout of the charge-time popup: a checkbox item row plus three number
 * pickers for date, hour and minute. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind may also be called on a root inflated elsewhere. bind resolves the four
 * children in the order checkbox, date, hour, minute and stops at the first one that is absent, so
 * an instance exists only when all four are present.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlPopviewChargeTimePickerEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCheckBoxItemLayout itemCheckbox;

  @NonNull
  public final HwAdvancedNumberPicker npDate;

  @NonNull
  public final HwAdvancedNumberPicker npHour;

  @NonNull
  public final HwAdvancedNumberPicker npMinute;

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater means the parent supplies layout parameters only; the root is
   * attached with addView afterwards when attachToParent is true.
   */
  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_popview_charge_time_picker_end, parent,
            false);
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

  private VehicleCtrlPopviewChargeTimePickerEndBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCheckBoxItemLayout itemCheckbox, @NonNull HwAdvancedNumberPicker npDate,
      @NonNull HwAdvancedNumberPicker npHour, @NonNull HwAdvancedNumberPicker npMinute) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @NonNull
  public static VehicleCtrlPopviewChargeTimePickerEndBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.item_checkbox;
      CommonCheckBoxItemLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.np_date;
      HwAdvancedNumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // all four children were found.
      return new VehicleCtrlPopviewChargeTimePickerEndBinding((LinearLayout) rootView, itemCheckbox,
          npDate, npHour, npMinute);
    }
    // For example, if np_hour is absent, id is still R.id.np_hour, and the message ends with its
    // full resource name, in the form package:id/np_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
