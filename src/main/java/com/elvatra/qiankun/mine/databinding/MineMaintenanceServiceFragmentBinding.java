/*
 * Binds the mine_maintenance_service_fragment layout to typed views: an empty-state view, a
 * RecyclerView, and the HwSwipeRefreshLayout that is the root. Both inflate overloads end in bind.
 * A view inflated elsewhere can also be passed straight to bind. bind looks up each child by ID
 * and either builds the binding or throws, naming the first ID it could not find.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineMaintenanceServiceFragmentBinding implements ViewBinding {
  @NonNull private final HwSwipeRefreshLayout rootView;

  @NonNull public final EmptyView empty;

  @NonNull public final RecyclerView listContainer;

  @NonNull public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public static MineMaintenanceServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMaintenanceServiceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching happens below only when requested, so parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.mine_maintenance_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMaintenanceServiceFragmentBinding.bind(root);
  }

  @Override
  @NonNull
  public HwSwipeRefreshLayout getRoot() {
    return rootView;
  }

  private MineMaintenanceServiceFragmentBinding(
      @NonNull HwSwipeRefreshLayout rootView,
      @NonNull EmptyView empty,
      @NonNull RecyclerView listContainer,
      @NonNull HwSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineMaintenanceServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if empty is found but list_container is not, the message names
    // list_container.
    missingId:
    {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so refreshLayout and getRoot() return the same
      // object. A root of any other type fails this cast with ClassCastException.
      HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

      return new MineMaintenanceServiceFragmentBinding(
          (HwSwipeRefreshLayout) rootView, empty, listContainer, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
