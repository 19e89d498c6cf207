/*
 * Binds the charge management screen layout: a LinearLayout root holding a toolbar and seven
 * included sections, each exposed as its own nested binding rather than as a bare view. The
 * inflate overloads create the view and pass it to bind, or callers hand an already inflated view
 * to bind directly. bind looks up each required child by id, builds the nested bindings as it goes
 * and throws naming the first id it cannot find, so a returned binding has no null fields.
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

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VehicleCtrlLayoutChargeBatteryInsulationBinding batteryInsulation;

  @NonNull
  public final VehicleCtrlLayoutChargeAlertBinding chargeAlert;

  @NonNull
  public final VehicleCtrlLayoutChargeDelayPowerOffBinding chargeDelayPowerOff;

  @NonNull
  public final VehicleCtrlLayoutChargeInfoBinding chargeInfo;

  @NonNull
  public final VehicleCtrlLayoutChargeLimitBinding chargeLimit;

  @NonNull
  public final VehicleCtrlLayoutChargeModelBinding chargeModel;

  @NonNull
  public final VehicleCtrlLayoutChargeReserveBinding chargeReserve;

  @NonNull
  public final AppToolbar toolbar;

  private VehicleCtrlLayoutChargeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull VehicleCtrlLayoutChargeBatteryInsulationBinding batteryInsulation,
      @NonNull VehicleCtrlLayoutChargeAlertBinding chargeAlert,
      @NonNull VehicleCtrlLayoutChargeDelayPowerOffBinding chargeDelayPowerOff,
      @NonNull VehicleCtrlLayoutChargeInfoBinding chargeInfo,
      @NonNull VehicleCtrlLayoutChargeLimitBinding chargeLimit,
      @NonNull VehicleCtrlLayoutChargeModelBinding chargeModel,
      @NonNull VehicleCtrlLayoutChargeReserveBinding chargeReserve, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.batteryInsulation = batteryInsulation;
    this.chargeAlert = chargeAlert;
    this.chargeDelayPowerOff = chargeDelayPowerOff;
    this.chargeInfo = chargeInfo;
    this.chargeLimit = chargeLimit;
    this.chargeModel = chargeModel;
    this.chargeReserve = chargeReserve;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below so that bind
    // receives the inflated root rather than the parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each lookup stores its id first, so a break
    // leaves id naming the missing view. Lookups run in field order and stop at the first gap,
    // e.g. if charge_alert is absent the battery_insulation section is already bound but the
    // message names charge_alert.
    missingId: {
      id = R.id.battery_insulation;
      View batteryInsulation = ViewBindings.findChildViewById(rootView, id);
      if (batteryInsulation == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so a child missing inside this section
      // throws from that bind, with its own id, before later sections are looked at.
      VehicleCtrlLayoutChargeBatteryInsulationBinding binding_batteryInsulation = VehicleCtrlLayoutChargeBatteryInsulationBinding.bind(batteryInsulation);

      id = R.id.charge_alert;
      View chargeAlert = ViewBindings.findChildViewById(rootView, id);
      if (chargeAlert == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeAlertBinding binding_chargeAlert = VehicleCtrlLayoutChargeAlertBinding.bind(chargeAlert);

      id = R.id.charge_delay_power_off;
      View chargeDelayPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (chargeDelayPowerOff == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeDelayPowerOffBinding binding_chargeDelayPowerOff = VehicleCtrlLayoutChargeDelayPowerOffBinding.bind(chargeDelayPowerOff);

      id = R.id.charge_info;
      View chargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (chargeInfo == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeInfoBinding binding_chargeInfo = VehicleCtrlLayoutChargeInfoBinding.bind(chargeInfo);

      id = R.id.charge_limit;
      View chargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (chargeLimit == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeLimitBinding binding_chargeLimit = VehicleCtrlLayoutChargeLimitBinding.bind(chargeLimit);

      id = R.id.charge_model;
      View chargeModel = ViewBindings.findChildViewById(rootView, id);
      if (chargeModel == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeModelBinding binding_chargeModel = VehicleCtrlLayoutChargeModelBinding.bind(chargeModel);

      id = R.id.charge_reserve;
      View chargeReserve = ViewBindings.findChildViewById(rootView, id);
      if (chargeReserve == null) {
        break missingId;
      }
      VehicleCtrlLayoutChargeReserveBinding binding_chargeReserve = VehicleCtrlLayoutChargeReserveBinding.bind(chargeReserve);

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new VehicleCtrlLayoutChargeManagementBinding((LinearLayout) rootView,
          binding_batteryInsulation, binding_chargeAlert, binding_chargeDelayPowerOff,
          binding_chargeInfo, binding_chargeLimit, binding_chargeModel, binding_chargeReserve,
          toolbar);
    }
    // Reached only through a break; the message carries the full resource name, of the form
    // package:id/charge_reserve, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
