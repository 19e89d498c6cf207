/*
 * Wraps the item layout of the remote-control popup list, whose root view is itself a
 * QuickActionLayout. Unlike the other bindings it performs no child lookups, so bind only checks
 * for null and casts.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.widget.QuickActionLayout;

public final class VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final QuickActionLayout rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the action view itself.
   */
  @NonNull
  public final QuickActionLayout layoutAction;

  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_popview_remote_ctrl_popup_window_item,
            parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public QuickActionLayout getRoot() {
    return rootView;
  }

  private VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding(@NonNull QuickActionLayout rootView,
      @NonNull QuickActionLayout layoutAction) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
  }

  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type; no ID lookup is done, so
    // there is no missing-view message.
    QuickActionLayout layoutAction = (QuickActionLayout) rootView;

    return new VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding((QuickActionLayout) rootView,
        layoutAction);
  }
}
