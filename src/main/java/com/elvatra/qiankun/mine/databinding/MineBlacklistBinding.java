/*
 * Binds the mine_blacklist layout, whose root is an HwSwipeRefreshLayout holding an EmptyView and
 * a RecyclerView list. bind looks up the two children by ID, but it takes the refresh layout from
 * the root itself rather than searching for it. Because of this, getRoot and refreshLayout return
 * the same object.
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

public final class MineBlacklistBinding implements ViewBinding {
  @NonNull
  private final HwSwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView listContainer;

  /**
   * The same instance as rootView, published as a field so callers can reach the pull-to-refresh
   * control by name.
   */
  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  private MineBlacklistBinding(@NonNull HwSwipeRefreshLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView listContainer, @NonNull HwSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public HwSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params match it; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.mine_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup, and id then names that view for the error
    // message below.
    missingId: {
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

      // No lookup is needed: findChildViewById searches only descendants, and the refresh layout
      // is the root, so the cast is the only check and it throws ClassCastException for any other
      // root type.
      HwSwipeRefreshLayout refreshLayout = (HwSwipeRefreshLayout) rootView;

      return new MineBlacklistBinding((HwSwipeRefreshLayout) rootView, empty, listContainer,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
