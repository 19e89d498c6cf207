/*
 * Binds the views of the vehicle_ctrl_switch_vehicle_item_order layout to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up three views by id and uses the root
 * itself as layoutContainer. The binding is constructed only if all three lookups succeed;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class VehicleCtrlSwitchVehicleItemOrderBinding implements ViewBinding {

  /**
   * The same object as layoutContainer, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private VehicleCtrlSwitchVehicleItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layoutContainer,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutContainer = layoutContainer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root and not the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.vehicle_ctrl_switch_vehicle_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlSwitchVehicleItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the module's own R.id.icon, unlike the switch item binding above, which looks up the
      // platform's android.R.id.icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is never matched by the lookups, so it is cast to serve as layoutContainer; a
      // root of any other type throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new VehicleCtrlSwitchVehicleItemOrderBinding((ConstraintLayout) rootView, icon,
          layoutContainer, tvName, tvStatus);
    }
    // id holds the lookup that failed. For example, if tv_status is absent, the icon and tv_name
    // lookups pass and id is left at R.id.tv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
