/*
 * Exposes a LinearLayout root and the RecyclerView found below it as final fields. Both inflate
 * overloads route through bind, the only caller of the private constructor, so recyclerQuickRc is
 * non-null in every instance.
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

public final class VehicleCtrlLayoutQuickRemoteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuickRc;

  private VehicleCtrlLayoutQuickRemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerQuickRc) {
    this.rootView = rootView;
    this.recyclerQuickRc = recyclerQuickRc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached view; with no parent, the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRemoteControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below instead of by the inflater, so parent may be
    // null only when it is false.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_quick_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutQuickRemoteControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup so the exception path can name it; a RecyclerView missing from
    // the layout ends in a NullPointerException rather than a null field.
    missingId: {
      id = R.id.recycler_quick_rc;
      RecyclerView recyclerQuickRc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuickRc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new VehicleCtrlLayoutQuickRemoteControlBinding((LinearLayout) rootView,
          recyclerQuickRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
