/*
 * Wraps the vehicle_ctrl_layout_endurance view tree, rooted at a RelativeLayout, and exposes eight
 * of its descendants: two progress bars, a LinearLayout and five text views. inflate builds the
 * tree from the layout resource and hands its root to bind, which can also be applied to an
 * existing tree. bind resolves each id in field order and throws on the first missing one, so no
 * field of a returned instance is null.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutEnduranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor from the view bind found under R.id.electricity_hpb; each public
   * field follows the same pattern with its own id.
   */
  @NonNull
  public final HwProgressBar electricityHpb;

  @NonNull
  public final HwProgressBar fuelHpb;

  @NonNull
  public final LinearLayout layoutVe;

  @NonNull
  public final TextView tvDriveMode;

  @NonNull
  public final AppCompatTextView tvDrvMileageNumber;

  @NonNull
  public final AppCompatTextView tvElecEndurance;

  @NonNull
  public final AppCompatTextView tvOilEndurance;

  @NonNull
  public final HwTextView unit;

  /**
   * Private, so bind is the only way to get an instance and its non-null checks can't be skipped.
   */
  private VehicleCtrlLayoutEnduranceBinding(@NonNull RelativeLayout rootView,
      @NonNull HwProgressBar electricityHpb, @NonNull HwProgressBar fuelHpb,
      @NonNull LinearLayout layoutVe, @NonNull TextView tvDriveMode,
      @NonNull AppCompatTextView tvDrvMileageNumber, @NonNull AppCompatTextView tvElecEndurance,
      @NonNull AppCompatTextView tvOilEndurance, @NonNull HwTextView unit) {
    this.rootView = rootView;
    this.electricityHpb = electricityHpb;
    this.fuelHpb = fuelHpb;
    this.layoutVe = layoutVe;
    this.tvDriveMode = tvDriveMode;
    this.tvDrvMileageNumber = tvDrvMileageNumber;
    this.tvElecEndurance = tvElecEndurance;
    this.tvOilEndurance = tvOilEndurance;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), which gives a detached root with no parent to
   * resolve its layout parameters.
   */
  @NonNull
  public static VehicleCtrlLayoutEnduranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutEnduranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's RelativeLayout
    // root rather than parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_endurance, parent, false);
    // parent must be non-null here; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the RelativeLayout at the top of this layout; the cast is applied only after all eight
   * views are found.
   */
  @NonNull
  public static VehicleCtrlLayoutEnduranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id; for example, if
    // tv_drive_mode is missing, electricity_hpb, fuel_hpb and layout_ve were already found and the
    // remaining four ids are never tried.
    missingId: {
      id = R.id.electricity_hpb;
      HwProgressBar electricityHpb = ViewBindings.findChildViewById(rootView, id);
      if (electricityHpb == null) {
        break missingId;
      }

      id = R.id.fuel_hpb;
      HwProgressBar fuelHpb = ViewBindings.findChildViewById(rootView, id);
      if (fuelHpb == null) {
        break missingId;
      }

      id = R.id.layout_ve;
      LinearLayout layoutVe = ViewBindings.findChildViewById(rootView, id);
      if (layoutVe == null) {
        break missingId;
      }

      id = R.id.tv_drive_mode;
      TextView tvDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveMode == null) {
        break missingId;
      }

      id = R.id.tv_drv_mileage_number;
      AppCompatTextView tvDrvMileageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrvMileageNumber == null) {
        break missingId;
      }

      id = R.id.tv_elec_endurance;
      AppCompatTextView tvElecEndurance = ViewBindings.findChildViewById(rootView, id);
      if (tvElecEndurance == null) {
        break missingId;
      }

      id = R.id.tv_oil_endurance;
      AppCompatTextView tvOilEndurance = ViewBindings.findChildViewById(rootView, id);
      if (tvOilEndurance == null) {
        break missingId;
      }

      id = R.id.unit;
      HwTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutEnduranceBinding((RelativeLayout) rootView, electricityHpb,
          fuelHpb, layoutVe, tvDriveMode, tvDrvMileageNumber, tvElecEndurance, tvOilEndurance,
          unit);
    }
    // The exception text uses the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
