/*
 * Wraps the air-conditioner tab layout, which is built from four included sub-layouts: action,
 * switch, temperature and fragrance level. Instead of holding raw views, it holds one nested
 * binding for each, created by passing the found child view to that sub-layout's own bind. inflate
 * inflates the layout and hands its root to bind. bind finds each included view, binds it at once,
 * and builds the instance only after all four succeed, so each public field refers to a bound
 * sub-layout.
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

public final class VehicleCtrlTabAirConditionerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included action view; its own fields reach the views inside that
   * sub-layout.
   */
  @NonNull
  public final VehicleCtrlLayoutAirConditionerActionBinding airConditionerAction;

  @NonNull
  public final VehicleCtrlLayoutAirConditionerSwitchBinding airConditionerSwitch;

  @NonNull
  public final VehicleCtrlLayoutAirConditionerTempBinding airConditionerTemp;

  @NonNull
  public final VehicleCtrlLayoutAirConditionerFragranceBinding fragranceLevel;

  @NonNull
  public static VehicleCtrlTabAirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters at inflation; the root is added to it afterwards
   * when attachToParent is true, then bound.
   */
  @NonNull
  public static VehicleCtrlTabAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_tab_air_conditioner, parent, false);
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

  private VehicleCtrlTabAirConditionerBinding(@NonNull LinearLayout rootView,
      @NonNull VehicleCtrlLayoutAirConditionerActionBinding airConditionerAction,
      @NonNull VehicleCtrlLayoutAirConditionerSwitchBinding airConditionerSwitch,
      @NonNull VehicleCtrlLayoutAirConditionerTempBinding airConditionerTemp,
      @NonNull VehicleCtrlLayoutAirConditionerFragranceBinding fragranceLevel) {
    this.rootView = rootView;
    this.airConditionerAction = airConditionerAction;
    this.airConditionerSwitch = airConditionerSwitch;
    this.airConditionerTemp = airConditionerTemp;
    this.fragranceLevel = fragranceLevel;
  }

  @NonNull
  public static VehicleCtrlTabAirConditionerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    missingId: {
      id = R.id.air_conditioner_action;
      View airConditionerAction = ViewBindings.findChildViewById(rootView, id);
      if (airConditionerAction == null) {
        break missingId;
      }
      // Each sub-layout is bound right after its view is found; if a nested bind throws, the
      // exception leaves this method and the later IDs are not looked up.
      VehicleCtrlLayoutAirConditionerActionBinding binding_airConditionerAction = VehicleCtrlLayoutAirConditionerActionBinding.bind(airConditionerAction);

      id = R.id.air_conditioner_switch;
      View airConditionerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (airConditionerSwitch == null) {
        break missingId;
      }
      VehicleCtrlLayoutAirConditionerSwitchBinding binding_airConditionerSwitch = VehicleCtrlLayoutAirConditionerSwitchBinding.bind(airConditionerSwitch);

      id = R.id.air_conditioner_temp;
      View airConditionerTemp = ViewBindings.findChildViewById(rootView, id);
      if (airConditionerTemp == null) {
        break missingId;
      }
      VehicleCtrlLayoutAirConditionerTempBinding binding_airConditionerTemp = VehicleCtrlLayoutAirConditionerTempBinding.bind(airConditionerTemp);

      id = R.id.fragranceLevel;
      View fragranceLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragranceLevel == null) {
        break missingId;
      }
      VehicleCtrlLayoutAirConditionerFragranceBinding binding_fragranceLevel = VehicleCtrlLayoutAirConditionerFragranceBinding.bind(fragranceLevel);

      // Reached only when all four included views were found and bound; the root must be a
      // LinearLayout or the cast throws.
      return new VehicleCtrlTabAirConditionerBinding((LinearLayout) rootView,
          binding_airConditionerAction, binding_airConditionerSwitch, binding_airConditionerTemp,
          binding_fragranceLevel);
    }
    // For example, a missing air_conditioner_temp leaves id at R.id.air_conditioner_temp after
    // action and switch were already bound, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
