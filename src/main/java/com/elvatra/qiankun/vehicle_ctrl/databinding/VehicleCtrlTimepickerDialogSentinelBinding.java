/*
 * Binds the time picker dialog layout. inflate creates the view tree, and bind looks up the two
 * buttons, the title and the three number pickers by id. It returns a holder over a FrameLayout
 * root only when all six are present. The first absent view, in field order, makes bind throw a
 * NullPointerException carrying that view's resource name.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlTimepickerDialogSentinelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final HwTextView hwtimepickerTitle;

  @NonNull
  public final HwAdvancedNumberPicker numberPicker;

  @NonNull
  public final HwAdvancedNumberPicker numberPickerTomorrowHour;

  @NonNull
  public final HwAdvancedNumberPicker numberPickerTomorrowMinte;

  /**
   * Reached only from bind, after all six lookups succeeded.
   */
  private VehicleCtrlTimepickerDialogSentinelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull HwTextView hwtimepickerTitle, @NonNull HwAdvancedNumberPicker numberPicker,
      @NonNull HwAdvancedNumberPicker numberPickerTomorrowHour,
      @NonNull HwAdvancedNumberPicker numberPickerTomorrowMinte) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.hwtimepickerTitle = hwtimepickerTitle;
    this.numberPicker = numberPicker;
    this.numberPickerTomorrowHour = numberPickerTomorrowHour;
    this.numberPickerTomorrowMinte = numberPickerTomorrowMinte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlTimepickerDialogSentinelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlTimepickerDialogSentinelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's FrameLayout and not the
    // parent; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.vehicle_ctrl_timepicker_dialog_sentinel, parent, false);
    if (attachToParent) {
      // The parent is changed only when attaching is asked for, and that needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlTimepickerDialogSentinelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id that is reported.
    int id;
    // A null lookup breaks out of this labelled block with id still naming that view, which skips
    // the return below.
    missingId: {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.hwtimepicker_title;
      HwTextView hwtimepickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (hwtimepickerTitle == null) {
        break missingId;
      }

      id = R.id.number_picker;
      HwAdvancedNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.number_picker_tomorrow_hour;
      HwAdvancedNumberPicker numberPickerTomorrowHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTomorrowHour == null) {
        break missingId;
      }

      id = R.id.number_picker_tomorrow_minte;
      HwAdvancedNumberPicker numberPickerTomorrowMinte = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTomorrowMinte == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails this cast with ClassCastException.
      return new VehicleCtrlTimepickerDialogSentinelBinding((FrameLayout) rootView, btnNegative,
          btnPositive, hwtimepickerTitle, numberPicker, numberPickerTomorrowHour,
          numberPickerTomorrowMinte);
    }
    // Reached only through a break, so id is the first missing view; for example, it is
    // number_picker_tomorrow_minte when only that picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
