/*
 * Binds the mine_orders layout to an empty-state view and a RecyclerView under an
 * HwSwipeRefreshLayout root. Both inflate overloads end in bind, which looks up empty and then
 * list_container. bind builds the binding when both are found and otherwise throws naming the
 * first missing ID.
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

public final class MineOrdersBinding implements ViewBinding {
  @NonNull private final HwSwipeRefreshLayout rootView;

  @NonNull public final EmptyView empty;

  @NonNull public final RecyclerView listContainer;

  @NonNull public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public static MineOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineOrdersBinding.bind(root);
  }

  @Override
  @NonNull
  public HwSwipeRefreshLayout getRoot() {
    return rootView;
  }

  private MineOrdersBinding(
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
  public static MineOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there for the
    // error message below.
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

      // No lookup happens for the refresh layout: it is the root itself, so refreshLayout and
      // getRoot() are the same object.
      HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

      return new MineOrdersBinding(
          (HwSwipeRefreshLayout) rootView, empty, listContainer, refreshLayout);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
