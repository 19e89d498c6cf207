/*
 * Binds the R.layout.mine_vehicle_authorize_time_picker_expire layout: a FrameLayout root with
 * date, hour and minute NumberPickers plus negative and positive text buttons. It uses the same
 * inflate-then-bind path as the duration picker binding, with two more pickers to resolve. bind
 * checks all five children before building the object and throws for the first one missing, so
 * callers can use every field without null checks.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizeTimePickerExpireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  /**
   * The constructor is private; instances exist only after bind has found all five views.
   */
  private MineVehicleAuthorizeTimePickerExpireBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull NumberPicker npDate, @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerExpireBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerExpireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the picker's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.mine_vehicle_authorize_time_picker_expire, parent, false);
    // A null parent combined with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerExpireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the view just
      // searched for.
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

      id = R.id.np_date;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      // np_hour is checked only after np_date is found, so a layout lacking both reports np_date.
      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new MineVehicleAuthorizeTimePickerExpireBinding((FrameLayout) rootView, btnNegative,
          btnPositive, npDate, npHour, npMinute);
    }
    // This is reached only through a break; the message ends with the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
