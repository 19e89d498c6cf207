/*
 * Binds the smart list fragment layout, whose root is a SwipeRefreshLayout wrapping an EmptyView
 * and a RecyclerView. inflate builds the layout's own root, optionally adds it to parent, and
 * binds it. bind looks up the two children by id. Because the refresh layout is the root itself,
 * bind takes it by casting rootView rather than by a lookup.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleSmartlistFragmentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both fields are filled from casts of the one rootView.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private VehicleSmartlistFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSmartlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSmartlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the SwipeRefreshLayout from the layout, not parent, which
    // is what bind needs to cast.
    View root = inflater.inflate(R.layout.vehicle_smartlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSmartlistFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, so a missing list is reported under the
      // android package name rather than this module's.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken directly; a root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new VehicleSmartlistFragmentBinding((SwipeRefreshLayout) rootView, empty, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
