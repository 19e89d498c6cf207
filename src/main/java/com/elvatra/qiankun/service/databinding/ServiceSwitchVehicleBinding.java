/*
 * Binds the service_switch_vehicle layout, a LinearLayout root holding a
 * RecyclerViewWithEmptyView. The list is found through the platform id android.R.id.list rather
 * than a layout-specific id. listContainer is the root itself, so getRoot() and listContainer
 * return the same LinearLayout. Both inflate overloads end in bind, which throws if the list is
 * missing.
 */
package com.elvatra.qiankun.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;
import com.elvatra.qiankun.service.R;

public final class ServiceSwitchVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewWithEmptyView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public static ServiceSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSwitchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the root is added to parent only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_switch_vehicle, parent, false);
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

  private ServiceSwitchVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewWithEmptyView list, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.list = list;
    this.listContainer = listContainer;
  }

  @NonNull
  public static ServiceSwitchVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up by the platform id android.R.id.list, so a missing list is reported
      // as android:id/list.
      id = android.R.id.list;
      RecyclerViewWithEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // listContainer is the root, not a descendant, so it is cast rather than looked up. This
      // step cannot report a missing view, but it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new ServiceSwitchVehicleBinding((LinearLayout) rootView, list, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
