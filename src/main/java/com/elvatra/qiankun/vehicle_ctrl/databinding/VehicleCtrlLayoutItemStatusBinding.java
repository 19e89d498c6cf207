/*
 * Binds a status layout made of three nested sub-layouts inside a LinearLayout root. bind finds
 * each sub-layout's view by id and hands it to that sub-layout's own binding class. The result
 * therefore holds child bindings rather than raw views, and callers reach nested widgets through
 * them, for example vehicleInspection.tvMileage. inflate builds the tree from
 * R.layout.vehicle_ctrl_layout_item_status and always goes through bind.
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

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutItemStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VehicleCtrlLayoutStatusItemConditionListBinding conditionList;

  @NonNull
  public final VehicleCtrlLayoutStatusItemPressureBinding tirePressure;

  @NonNull
  public final VehicleCtrlLayoutItemStatusInspectionBinding vehicleInspection;

  private VehicleCtrlLayoutItemStatusBinding(@NonNull LinearLayout rootView,
      @NonNull VehicleCtrlLayoutStatusItemConditionListBinding conditionList,
      @NonNull VehicleCtrlLayoutStatusItemPressureBinding tirePressure,
      @NonNull VehicleCtrlLayoutItemStatusInspectionBinding vehicleInspection) {
    this.rootView = rootView;
    this.conditionList = conditionList;
    this.tirePressure = tirePressure;
    this.vehicleInspection = vehicleInspection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only attachToParent controls adding; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutItemStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each sub-layout is bound right after it is found and before the next lookup, so a nested
    // bind runs before any later id is checked. Any exception a nested bind throws propagates from
    // here, since nothing catches it.
    missingId: {
      id = R.id.condition_list;
      View conditionList = ViewBindings.findChildViewById(rootView, id);
      if (conditionList == null) {
        break missingId;
      }
      VehicleCtrlLayoutStatusItemConditionListBinding binding_conditionList = VehicleCtrlLayoutStatusItemConditionListBinding.bind(conditionList);

      id = R.id.tire_pressure;
      View tirePressure = ViewBindings.findChildViewById(rootView, id);
      if (tirePressure == null) {
        break missingId;
      }
      VehicleCtrlLayoutStatusItemPressureBinding binding_tirePressure = VehicleCtrlLayoutStatusItemPressureBinding.bind(tirePressure);

      id = R.id.vehicle_inspection;
      View vehicleInspection = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspection == null) {
        break missingId;
      }
      // VehicleCtrlLayoutItemStatusInspectionBinding.bind throws its own NullPointerException if
      // tv_km, tv_mileage or tv_name is absent inside this view. That error names the inner id,
      // not the id held here.
      VehicleCtrlLayoutItemStatusInspectionBinding binding_vehicleInspection = VehicleCtrlLayoutItemStatusInspectionBinding.bind(vehicleInspection);

      // The root is cast to LinearLayout only after all three children are bound, so a root of
      // another type fails here with ClassCastException.
      return new VehicleCtrlLayoutItemStatusBinding((LinearLayout) rootView,
          binding_conditionList, binding_tirePressure, binding_vehicleInspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
