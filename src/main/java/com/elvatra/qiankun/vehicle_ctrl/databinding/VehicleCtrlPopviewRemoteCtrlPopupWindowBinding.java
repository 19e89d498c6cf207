/*
 * Wraps the remote-control popup window layout, whose only required child is a RecyclerView. The
 * inflate overloads inflate the layout and pass it to bind. bind checks that the list exists, then
 * builds the instance around a LinearLayout root.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlPopviewRemoteCtrlPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subCtrlList;

  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, using the parent only for layout parameters, and is added to
   * the parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_popview_remote_ctrl_popup_window, parent,
            false);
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

  private VehicleCtrlPopviewRemoteCtrlPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subCtrlList) {
    this.rootView = rootView;
    this.subCtrlList = subCtrlList;
  }

  @NonNull
  public static VehicleCtrlPopviewRemoteCtrlPopupWindowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error names the missing view.
    int id;
    // With a single lookup, the only way to reach the error path below is a missing sub_ctrl_list.
    // A root that is not a LinearLayout fails on the cast instead.
    missingId: {
      id = R.id.sub_ctrl_list;
      RecyclerView subCtrlList = ViewBindings.findChildViewById(rootView, id);
      if (subCtrlList == null) {
        break missingId;
      }

      return new VehicleCtrlPopviewRemoteCtrlPopupWindowBinding((LinearLayout) rootView,
          subCtrlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
