/*
 * Binds the charge info layout, which exposes three text views under a LinearLayout root: a charge
 * button text, the main info and the sub info. The inflate overloads create the root from the
 * layout resource and pass it to bind. bind requires each of the three ids to resolve to a view
 * under the root before building the binding, and otherwise throws NullPointerException naming the
 * missing resource.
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

public final class VehicleCtrlLayoutChargeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChargeButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubInfo;

  @NonNull
  public static VehicleCtrlLayoutChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_info, parent, false);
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

  /**
   * Private: instances are produced only by bind after all three lookups succeed.
   */
  private VehicleCtrlLayoutChargeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChargeButton, @NonNull TextView tvInfo, @NonNull TextView tvSubInfo) {
    this.rootView = rootView;
    this.tvChargeButton = tvChargeButton;
    this.tvInfo = tvInfo;
    this.tvSubInfo = tvSubInfo;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_charge_button, tv_info, tv_sub_info; id is updated before each search so
    // it identifies the failing one on break.
    missingId: {
      id = R.id.tv_charge_button;
      TextView tvChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_info;
      TextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new VehicleCtrlLayoutChargeInfoBinding((LinearLayout) rootView, tvChargeButton, tvInfo,
          tvSubInfo);
    }
    // Only a break reaches here, so id is the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
