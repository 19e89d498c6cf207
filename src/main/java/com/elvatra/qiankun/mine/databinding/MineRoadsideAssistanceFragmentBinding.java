/*
 * Binds the mine_roadside_assistance_fragment layout: an HwSwipeRefreshLayout root wrapping an
 * empty-state view and a RecyclerView. Both inflate overloads end in bind, which finds empty and
 * then list_container by ID. bind then builds the binding, or throws, naming the first one absent.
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

public final class MineRoadsideAssistanceFragmentBinding implements ViewBinding {
  @NonNull private final HwSwipeRefreshLayout rootView;

  @NonNull public final EmptyView empty;

  @NonNull public final RecyclerView listContainer;

  @NonNull public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public static MineRoadsideAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRoadsideAssistanceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view. The addView below
    // attaches it only on request, and a null parent there fails.
    View root = inflater.inflate(R.layout.mine_roadside_assistance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineRoadsideAssistanceFragmentBinding.bind(root);
  }

  @Override
  @NonNull
  public HwSwipeRefreshLayout getRoot() {
    return rootView;
  }

  private MineRoadsideAssistanceFragmentBinding(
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
  public static MineRoadsideAssistanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If empty is missing, the break fires before list_container is looked up, so the message
    // names empty even when both views are missing.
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

      // The root doubles as the refresh layout, so the root passed to bind must be an
      // HwSwipeRefreshLayout; refreshLayout and getRoot() then refer to the same object.
      HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

      return new MineRoadsideAssistanceFragmentBinding(
          (HwSwipeRefreshLayout) rootView, empty, listContainer, refreshLayout);
    }
    // id still holds the ID whose lookup returned null; its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
