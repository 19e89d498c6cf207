/*
 * Binds the vehicle_ctrl_layout_vehicle_driving_report_item layout: a LinearLayout root with a
 * Barrier, a divider View, a ConstraintLayout and ten AppCompatTextView children. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks the thirteen child ids in a
 * fixed order, stops at the first one it cannot find, and throws with that id's resource name. On
 * success every field is set once through the private constructor and never reassigned.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutVehicleDrivingReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout helper, bound like any other child, so barrier_end must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final Barrier barrierEnd;

  /**
   * Typed as plain View, so any view class under the divider id is accepted, but callers get only
   * View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Typed ConstraintLayout. If the layout puts a different class under ll_details, bind fails with
   * ClassCastException rather than returning.
   */
  @NonNull
  public final ConstraintLayout llDetails;

  /**
   * Matches the id ttv_driving_time_minute_unit; renaming this field alone would not change which
   * view is looked up.
   */
  @NonNull
  public final AppCompatTextView ttvDrivingTimeMinuteUnit;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvDrivingMileage;

  @NonNull
  public final AppCompatTextView tvDrivingMileageEnd;

  @NonNull
  public final AppCompatTextView tvDrivingMileageStart;

  @NonNull
  public final AppCompatTextView tvDrivingStartTime;

  @NonNull
  public final AppCompatTextView tvDrivingTimeHour;

  @NonNull
  public final AppCompatTextView tvDrivingTimeHourUnit;

  @NonNull
  public final AppCompatTextView tvDrivingTimeMinute;

  @NonNull
  public final AppCompatTextView tvDrivingTimeStart;

  /**
   * Private, so instances only come from bind after all thirteen lookups have succeeded.
   */
  private VehicleCtrlLayoutVehicleDrivingReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull View divider, @NonNull ConstraintLayout llDetails,
      @NonNull AppCompatTextView ttvDrivingTimeMinuteUnit, @NonNull AppCompatTextView tvDatetime,
      @NonNull AppCompatTextView tvDrivingMileage, @NonNull AppCompatTextView tvDrivingMileageEnd,
      @NonNull AppCompatTextView tvDrivingMileageStart,
      @NonNull AppCompatTextView tvDrivingStartTime,
      @NonNull AppCompatTextView tvDrivingTimeHour,
      @NonNull AppCompatTextView tvDrivingTimeHourUnit,
      @NonNull AppCompatTextView tvDrivingTimeMinute,
      @NonNull AppCompatTextView tvDrivingTimeStart) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.divider = divider;
    this.llDetails = llDetails;
    this.ttvDrivingTimeMinuteUnit = ttvDrivingTimeMinuteUnit;
    this.tvDatetime = tvDatetime;
    this.tvDrivingMileage = tvDrivingMileage;
    this.tvDrivingMileageEnd = tvDrivingMileageEnd;
    this.tvDrivingMileageStart = tvDrivingMileageStart;
    this.tvDrivingStartTime = tvDrivingStartTime;
    this.tvDrivingTimeHour = tvDrivingTimeHour;
    this.tvDrivingTimeHourUnit = tvDrivingTimeHourUnit;
    this.tvDrivingTimeMinute = tvDrivingTimeMinute;
    this.tvDrivingTimeStart = tvDrivingTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only contributes layout parameters. Attaching is
    // done by addView below, which throws a NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_driving_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleDrivingReportItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the throw below while id still
    // holds the id that was being searched. If both tv_datetime and tv_driving_mileage are
    // missing, for example, only tv_datetime is reported, because it is checked first.
    missingId: {
      id = R.id.barrier_end;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under barrier_end therefore throws ClassCastException here instead of reaching the
      // null check.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this is the one lookup that cannot fail on a class mismatch, only on
      // absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_details;
      ConstraintLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ttv_driving_time_minute_unit;
      AppCompatTextView ttvDrivingTimeMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (ttvDrivingTimeMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_driving_mileage;
      AppCompatTextView tvDrivingMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMileage == null) {
        break missingId;
      }

      id = R.id.tv_driving_mileage_end;
      AppCompatTextView tvDrivingMileageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMileageEnd == null) {
        break missingId;
      }

      id = R.id.tv_driving_mileage_start;
      AppCompatTextView tvDrivingMileageStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMileageStart == null) {
        break missingId;
      }

      id = R.id.tv_driving_start_time;
      AppCompatTextView tvDrivingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_driving_time_hour;
      AppCompatTextView tvDrivingTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_driving_time_hour_unit;
      AppCompatTextView tvDrivingTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_driving_time_minute;
      AppCompatTextView tvDrivingTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_driving_time_start;
      AppCompatTextView tvDrivingTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingTimeStart == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException even
      // after every child was found.
      return new VehicleCtrlLayoutVehicleDrivingReportItemBinding((LinearLayout) rootView,
          barrierEnd, divider, llDetails, ttvDrivingTimeMinuteUnit, tvDatetime, tvDrivingMileage,
          tvDrivingMileageEnd, tvDrivingMileageStart, tvDrivingStartTime, tvDrivingTimeHour,
          tvDrivingTimeHourUnit, tvDrivingTimeMinute, tvDrivingTimeStart);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
