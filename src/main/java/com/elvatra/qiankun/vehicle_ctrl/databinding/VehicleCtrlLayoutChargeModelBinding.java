/*
 * Binds the charge model section, a LinearLayout holding a ChargeSocImageView and three text
 * views, to typed fields. The inflate overloads create the view and pass it to bind; bind alone
 * resolves the four children by id and is also what the management screen binding calls on its
 * included charge_model view.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.charge.widget.ChargeSocImageView;

public final class VehicleCtrlLayoutChargeModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChargeSocImageView ivChargeSoc;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvSoc;

  private VehicleCtrlLayoutChargeModelBinding(@NonNull LinearLayout rootView,
      @NonNull ChargeSocImageView ivChargeSoc, @NonNull TextView tvBattery, @NonNull TextView tvKm,
      @NonNull TextView tvSoc) {
    this.rootView = rootView;
    this.ivChargeSoc = ivChargeSoc;
    this.tvBattery = tvBattery;
    this.tvKm = tvKm;
    this.tvSoc = tvSoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeModelBinding bind(@NonNull View rootView) {
    // Same single-exit pattern as the other bindings: id holds the most recent lookup, so after a
    // break it names the first of iv_charge_soc, tv_battery, tv_km and tv_soc that was not found.
    int id;
    missingId: {
      id = R.id.iv_charge_soc;
      // Assigning the result to ChargeSocImageView means a view with this id of another class
      // fails with ClassCastException, not with the missing-id exception.
      ChargeSocImageView ivChargeSoc = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeSoc == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      // Needs a LinearLayout root; all fields of the result are non-null because every lookup
      // above passed its null check.
      return new VehicleCtrlLayoutChargeModelBinding((LinearLayout) rootView, ivChargeSoc,
          tvBattery, tvKm, tvSoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
