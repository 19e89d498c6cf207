/*
 * Binds a dialog layout with a FrameLayout root that holds four picker rows (once, workday,
 * weekend, customize), cancel and confirm text views and a title. Inflation always goes through
 * bind. bind fetches each child by id and either returns a holder with final fields, or throws a
 * NullPointerException carrying the resource name of the first id not found.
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

public final class VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot; the children are public for direct
   * access.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickerItemLayout pkCustomize;

  @NonNull
  public final PickerItemLayout pkOnce;

  @NonNull
  public final PickerItemLayout pkWeekend;

  @NonNull
  public final PickerItemLayout pkWorkday;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  private VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding(@NonNull FrameLayout rootView,
      @NonNull PickerItemLayout pkCustomize, @NonNull PickerItemLayout pkOnce,
      @NonNull PickerItemLayout pkWeekend, @NonNull PickerItemLayout pkWorkday,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEnsure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pkCustomize = pkCustomize;
    this.pkOnce = pkOnce;
    this.pkWeekend = pkWeekend;
    this.pkWorkday = pkWorkday;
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
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_dialog_departure_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so when control breaks out it names the view just
    // searched for. If all seven lookups succeed, the return inside the block exits, and the throw
    // after it is skipped.
    missingId: {
      id = R.id.pk_customize;
      PickerItemLayout pkCustomize = ViewBindings.findChildViewById(rootView, id);
      if (pkCustomize == null) {
        break missingId;
      }

      id = R.id.pk_once;
      PickerItemLayout pkOnce = ViewBindings.findChildViewById(rootView, id);
      if (pkOnce == null) {
        break missingId;
      }

      id = R.id.pk_weekend;
      PickerItemLayout pkWeekend = ViewBindings.findChildViewById(rootView, id);
      if (pkWeekend == null) {
        break missingId;
      }

      id = R.id.pk_workday;
      PickerItemLayout pkWorkday = ViewBindings.findChildViewById(rootView, id);
      if (pkWorkday == null) {
        break missingId;
      }

      // These text ids are searched only under this root, so the same ids used in other layouts do
      // not collide with them.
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

      // The cast requires the layout's root to be a FrameLayout; otherwise a ClassCastException is
      // raised here.
      return new VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding((FrameLayout) rootView,
          pkCustomize, pkOnce, pkWeekend, pkWorkday, tvCancel, tvEnsure, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
