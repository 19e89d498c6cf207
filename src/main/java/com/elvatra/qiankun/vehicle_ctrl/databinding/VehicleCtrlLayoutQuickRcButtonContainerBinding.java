/*
 * Exposes a LinearLayout root and the single RemoteCtrlActionLayout found below it. bind is the
 * only place the private constructor is called, so a binding always holds a non-null action
 * layout.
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
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

public final class VehicleCtrlLayoutQuickRcButtonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RemoteCtrlActionLayout layoutAction;

  private VehicleCtrlLayoutQuickRcButtonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RemoteCtrlActionLayout layoutAction) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcButtonContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcButtonContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params for that
    // parent without attaching; addView then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_quick_rc_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRcButtonContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_action;
      // Searches only below the root; a match of another class throws ClassCastException on this
      // assignment rather than returning null.
      RemoteCtrlActionLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutQuickRcButtonContainerBinding((LinearLayout) rootView,
          layoutAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still holding layout_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
