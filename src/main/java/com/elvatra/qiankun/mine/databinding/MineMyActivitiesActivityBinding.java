/*
 * Binds the mine_my_activities_activity layout: a ConstraintLayout root with an empty-state view,
 * a RecyclerView, an HwSwipeRefreshLayout and an AppToolbar. inflate builds the view tree and
 * delegates to bind. bind resolves the four children by ID in the order empty_view, list,
 * refresh_layout, toolbar, and throws on the first one that is missing.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineMyActivitiesActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EmptyView emptyView;

  @NonNull public final RecyclerView list;

  /**
   * Unlike in MineOrdersBinding, the refresh layout here is a child found by ID, not the root, so
   * it is a separate object from getRoot().
   */
  @NonNull public final HwSwipeRefreshLayout refreshLayout;

  @NonNull public final AppToolbar toolbar;

  @NonNull
  public static MineMyActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyActivitiesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is never added twice. Manual attachment follows only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_my_activities_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MineMyActivitiesActivityBinding.bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MineMyActivitiesActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView,
      @NonNull RecyclerView list,
      @NonNull HwSwipeRefreshLayout refreshLayout,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MineMyActivitiesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This ID comes from android.R, not the module's R class, so the layout must give the list
      // the framework list ID. If the list is missing, the message shows a resource name in the
      // android package.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HwSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new MineMyActivitiesActivityBinding(
          (ConstraintLayout) rootView, emptyView, list, refreshLayout, toolbar);
    }
    // Reached only through a break, at which point id holds the ID of the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
