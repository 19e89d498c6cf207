/*
 * Holds the views of a dialog layout whose FrameLayout root contains seven day pickers, one per
 * weekday, plus cancel, confirm and title text views. Callers obtain it through either inflate
 * overload, which inflates the layout and passes the root to bind. bind resolves each child by id
 * in a fixed order and returns a fully populated holder, or throws a NullPointerException naming
 * the first missing id. Every field is final and set once in the private constructor, so a holder
 * returned by bind never carries a null view.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PickerItemLayout;

public final class VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding implements
    ViewBinding {
  /**
   * The view returned from getRoot; every picker and text view below was found somewhere under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickerItemLayout pkFriday;

  @NonNull
  public final PickerItemLayout pkMonday;

  @NonNull
  public final PickerItemLayout pkSaturday;

  @NonNull
  public final PickerItemLayout pkSunday;

  @NonNull
  public final PickerItemLayout pkThursday;

  @NonNull
  public final PickerItemLayout pkTuesday;

  @NonNull
  public final PickerItemLayout pkWednesday;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  private VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding(
      @NonNull FrameLayout rootView, @NonNull PickerItemLayout pkFriday,
      @NonNull PickerItemLayout pkMonday, @NonNull PickerItemLayout pkSaturday,
      @NonNull PickerItemLayout pkSunday, @NonNull PickerItemLayout pkThursday,
      @NonNull PickerItemLayout pkTuesday, @NonNull PickerItemLayout pkWednesday,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEnsure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pkFriday = pkFriday;
    this.pkMonday = pkMonday;
    this.pkSaturday = pkSaturday;
    this.pkSunday = pkSunday;
    this.pkThursday = pkThursday;
    this.pkTuesday = pkTuesday;
    this.pkWednesday = pkWednesday;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach request, leaving the caller to place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters for the root; passing false keeps
    // the inflater from adding the view.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_dialog_departure_customsize, parent, false);
    // Attachment happens here rather than in the inflater, so a true flag with a null parent fails
    // with a NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below: the day pickers first, in alphabetical field order, then the
    // text views. The first null breaks out of this block. For example, if pk_monday and pk_sunday
    // are both absent, the break happens at pk_monday, and pk_sunday is never searched.
    missingId: {
      id = R.id.pk_friday;
      PickerItemLayout pkFriday = ViewBindings.findChildViewById(rootView, id);
      if (pkFriday == null) {
        break missingId;
      }

      id = R.id.pk_monday;
      PickerItemLayout pkMonday = ViewBindings.findChildViewById(rootView, id);
      if (pkMonday == null) {
        break missingId;
      }

      id = R.id.pk_saturday;
      PickerItemLayout pkSaturday = ViewBindings.findChildViewById(rootView, id);
      if (pkSaturday == null) {
        break missingId;
      }

      id = R.id.pk_sunday;
      PickerItemLayout pkSunday = ViewBindings.findChildViewById(rootView, id);
      if (pkSunday == null) {
        break missingId;
      }

      id = R.id.pk_thursday;
      PickerItemLayout pkThursday = ViewBindings.findChildViewById(rootView, id);
      if (pkThursday == null) {
        break missingId;
      }

      id = R.id.pk_tuesday;
      PickerItemLayout pkTuesday = ViewBindings.findChildViewById(rootView, id);
      if (pkTuesday == null) {
        break missingId;
      }

      id = R.id.pk_wednesday;
      PickerItemLayout pkWednesday = ViewBindings.findChildViewById(rootView, id);
      if (pkWednesday == null) {
        break missingId;
      }

      // The cancel and confirm views are AppCompatTextView, so a view with one of these ids of an
      // unrelated type would fail at the typed assignment rather than here.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding((FrameLayout) rootView,
          pkFriday, pkMonday, pkSaturday, pkSunday, pkThursday, pkTuesday, pkWednesday, tvCancel,
          tvEnsure, tvTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one view even if several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
