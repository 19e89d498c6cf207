/*
 * Binds the two-row function card layout: a RelativeLayout root holding a RemoteCtrlActionLayout
 * action area, three AppCompatTextView labels and an HwTextView unit label. inflate creates the
 * tree from R.layout.vehicle_ctrl_layout_item_function_two_row and passes it to bind. bind returns
 * only when all five children are found and otherwise throws a NullPointerException naming the
 * first missing id. The root appears twice, through getRoot and as the rlCard field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

public final class VehicleCtrlLayoutItemFunctionTwoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RemoteCtrlActionLayout layoutAction;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final AppCompatTextView tvDrvMileageNumber;

  @NonNull
  public final AppCompatTextView tvFunctionName;

  @NonNull
  public final AppCompatTextView tvTempLabel;

  @NonNull
  public final HwTextView unit;

  private VehicleCtrlLayoutItemFunctionTwoRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RemoteCtrlActionLayout layoutAction, @NonNull RelativeLayout rlCard,
      @NonNull AppCompatTextView tvDrvMileageNumber, @NonNull AppCompatTextView tvFunctionName,
      @NonNull AppCompatTextView tvTempLabel, @NonNull HwTextView unit) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.rlCard = rlCard;
    this.tvDrvMileageNumber = tvDrvMileageNumber;
    this.tvFunctionName = tvFunctionName;
    this.tvTempLabel = tvTempLabel;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionTwoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; adding happens below only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_item_function_two_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionTwoRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order layout_action, tv_drv_mileage_number, tv_function_name,
    // tv_temp_label, unit, and the first null breaks out with id still set to that lookup.
    // Reordering these steps changes which id the error names when several views are missing.
    missingId: {
      id = R.id.layout_action;
      RemoteCtrlActionLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // rlCard is the root itself rather than a searched child, so it sits between lookups without
      // changing id. A root of another type throws ClassCastException here, before
      // tv_drv_mileage_number is checked.
      RelativeLayout rlCard = (RelativeLayout) rootView;

      id = R.id.tv_drv_mileage_number;
      AppCompatTextView tvDrvMileageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrvMileageNumber == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      AppCompatTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      AppCompatTextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.unit;
      // findChildViewById casts its result unchecked to the requested type. A view of another
      // class under this id therefore fails at this assignment with ClassCastException rather than
      // at the null check.
      HwTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutItemFunctionTwoRowBinding((RelativeLayout) rootView, layoutAction,
          rlCard, tvDrvMileageNumber, tvFunctionName, tvTempLabel, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
