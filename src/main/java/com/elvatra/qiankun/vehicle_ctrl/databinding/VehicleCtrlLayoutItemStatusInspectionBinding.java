/*
 * Binds the inspection row layout: a LinearLayout root with two plain TextView fields and one
 * AppCompatTextView. It is used on its own through inflate, and nested inside
 * VehicleCtrlLayoutItemStatusBinding, whose bind passes in the view found under
 * vehicle_inspection. bind checks tv_km, tv_mileage and tv_name in that order and returns only
 * when all three exist.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutItemStatusInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final AppCompatTextView tvName;

  private VehicleCtrlLayoutItemStatusInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKm, @NonNull TextView tvMileage, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvKm = tvKm;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_item_status_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusInspectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // When nested, rootView is the view found under vehicle_inspection in the status layout, so
    // the lookups search only inside it. Example: a missing tv_mileage leaves id at
    // R.id.tv_mileage, and the message ends with that resource's name.
    missingId: {
      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs after the three lookups, so a non-LinearLayout root throws
      // ClassCastException even when every child is present.
      return new VehicleCtrlLayoutItemStatusInspectionBinding((LinearLayout) rootView, tvKm,
          tvMileage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
