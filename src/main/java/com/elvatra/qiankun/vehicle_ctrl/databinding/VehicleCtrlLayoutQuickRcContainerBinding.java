/*
 * Wraps a layout whose root view is itself a QuickActionLayout, so no child lookup is needed and
 * both the root and layoutAction refer to that same object.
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

public final class VehicleCtrlLayoutQuickRcContainerBinding implements ViewBinding {
  @NonNull
  private final QuickActionLayout rootView;

  /**
   * Same reference as rootView, set in bind from the root itself.
   */
  @NonNull
  public final QuickActionLayout layoutAction;

  private VehicleCtrlLayoutQuickRcContainerBinding(@NonNull QuickActionLayout rootView,
      @NonNull QuickActionLayout layoutAction) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
  }

  @Override
  @NonNull
  public QuickActionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_quick_rc_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcContainerBinding bind(@NonNull View rootView) {
    // Only null is checked here; there is no missing-id path, since nothing below the root is
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view class; the cast on the next
    // line repeats it on the same object.
    QuickActionLayout layoutAction = (QuickActionLayout) rootView;

    return new VehicleCtrlLayoutQuickRcContainerBinding((QuickActionLayout) rootView, layoutAction);
  }
}
