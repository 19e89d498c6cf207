/*
 * Binds the vehicle location screen layout: a ConstraintLayout root holding a com.amap MapView,
 * two LinearLayout icon containers, an AppToolbar and a nested location info sub-layout. bind
 * resolves these in the order amapView, icon_car, icon_position, location_info, toolbar, and
 * throws naming the first id it does not find. The location info part is exposed as its own
 * binding object, built from the view found under location_info.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final LinearLayout iconCar;

  @NonNull
  public final LinearLayout iconPosition;

  @NonNull
  public final VehicleCtrlLayoutLocationInfoBinding locationInfo;

  @NonNull
  public final AppToolbar toolbar;

  private VehicleCtrlLayoutLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView amapView, @NonNull LinearLayout iconCar, @NonNull LinearLayout iconPosition,
      @NonNull VehicleCtrlLayoutLocationInfoBinding locationInfo, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.amapView = amapView;
    this.iconCar = iconCar;
    this.iconPosition = iconPosition;
    this.locationInfo = locationInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding follows only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the underscored ids below, this id is written in camelCase as amapView.
      id = R.id.amapView;
      MapView amapView = ViewBindings.findChildViewById(rootView, id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.icon_car;
      LinearLayout iconCar = ViewBindings.findChildViewById(rootView, id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.icon_position;
      LinearLayout iconPosition = ViewBindings.findChildViewById(rootView, id);
      if (iconPosition == null) {
        break missingId;
      }

      id = R.id.location_info;
      // location_info is fetched as a plain View and wrapped in
      // VehicleCtrlLayoutLocationInfoBinding right away. That nested bind runs before the toolbar
      // check, so any exception it throws surfaces before a missing toolbar would be reported.
      View locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }
      VehicleCtrlLayoutLocationInfoBinding binding_locationInfo = VehicleCtrlLayoutLocationInfoBinding.bind(locationInfo);

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups must succeed before the root is cast; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new VehicleCtrlLayoutLocationBinding((ConstraintLayout) rootView, amapView, iconCar,
          iconPosition, binding_locationInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
