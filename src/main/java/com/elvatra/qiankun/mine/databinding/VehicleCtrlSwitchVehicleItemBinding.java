/*
 * Binds the views of the vehicle_ctrl_switch_vehicle_item layout to typed fields. inflate builds
 * the tree and hands its root to bind, which looks up five views by id, uses the root itself as
 * layoutContainer, and builds the binding only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class VehicleCtrlSwitchVehicleItemBinding implements ViewBinding {

  /**
   * The same object as layoutContainer; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvIsOwner;

  @NonNull
  public final AppCompatTextView tvPlateNo;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvVin;

  private VehicleCtrlSwitchVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout layoutContainer,
      @NonNull AppCompatTextView tvIsOwner, @NonNull AppCompatTextView tvPlateNo,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvVin) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutContainer = layoutContainer;
    this.tvIsOwner = tvIsOwner;
    this.tvPlateNo = tvPlateNo;
    this.tvProjectName = tvProjectName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflation passes attachToRoot false so that
   * the returned view is the layout's root, which bind expects, and the parent only supplies
   * layout params before addView.
   */
  @NonNull
  public static VehicleCtrlSwitchVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_switch_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the platform's android.R rather than the module's R, so the image view
      // in the layout must carry the framework icon id for this lookup to succeed.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookups skip the root, so layoutContainer is the root cast to RelativeLayout; a root
      // of any other type throws ClassCastException.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.tv_is_owner;
      AppCompatTextView tvIsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tv_plate_no;
      AppCompatTextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      return new VehicleCtrlSwitchVehicleItemBinding((RelativeLayout) rootView, icon,
          layoutContainer, tvIsOwner, tvPlateNo, tvProjectName, tvVin);
    }
    // id still holds the lookup that broke out. For example, a missing tv_plate_no leaves
    // R.id.tv_plate_no here, after the icon and tv_is_owner lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
