/*
 * Binds the community list screen: a LinearLayout root holding an empty-state view, a recycler
 * grid, a swipe refresh container and the toolbar. Both inflate overloads end in bind, which finds
 * the four views by id and builds the holder only when all are present. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.community.R;

public final class CommunityQiankunActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final HwSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public static CommunityQiankunActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQiankunActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, so a null parent must not be
    // paired with true.
    View root = inflater.inflate(R.layout.community_qiankun_activity, parent, false);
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

  private CommunityQiankunActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView gridView,
      @NonNull HwSwipeRefreshLayout refreshLayout, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommunityQiankunActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting. For example, if grid_view and toolbar are both absent, the
    // block breaks at grid_view and only that name appears in the exception.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout is looked up as a child rather than taken from the root, because here the
      // root is a LinearLayout and the refresh container sits below it.
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException when bind is given a view of another
      // root type.
      return new CommunityQiankunActivityBinding((LinearLayout) rootView, empty, gridView,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
