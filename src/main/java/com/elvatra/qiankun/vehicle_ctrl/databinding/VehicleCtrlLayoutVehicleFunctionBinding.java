/*
 * Binds the vehicle_ctrl_layout_vehicle_function layout, a LinearLayout root around a single
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which finds
 * the RecyclerView by id or throws.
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

public final class VehicleCtrlLayoutVehicleFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFunction;

  /**
   * Private, so instances only come from bind after the RecyclerView was found.
   */
  private VehicleCtrlLayoutVehicleFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFunction) {
    this.rootView = rootView;
    this.recyclerFunction = recyclerFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutVehicleFunctionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means recycler_function was missing, and id already holds it
    // for the error.
    missingId: {
      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VehicleCtrlLayoutVehicleFunctionBinding((LinearLayout) rootView, recyclerFunction);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
