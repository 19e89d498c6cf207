/*
 * Binds the explore screen layout, whose root is a SwipeRefreshLayout from the app's base widgets,
 * to typed fields for an empty-state view, a header toolbar and a RecyclerView of features.
 * inflate builds the tree and hands the root to bind, which resolves each child by id and throws
 * if any is absent. exploreRefresh is not looked up but taken from the root, so it and getRoot()
 * return the same layout.
 */
package com.elvatra.qiankun.explore.databinding;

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
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;

public final class ExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final SwipeRefreshLayout exploreRefresh;

  @NonNull
  public final CommonHeaderToolbarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvFeature;

  private ExploreFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EmptyView empty,
      @NonNull SwipeRefreshLayout exploreRefresh, @NonNull CommonHeaderToolbarLayout layoutToolbar,
      @NonNull RecyclerView rvFeature) {
    this.rootView = rootView;
    this.empty = empty;
    this.exploreRefresh = exploreRefresh;
    this.layoutToolbar = layoutToolbar;
    this.rvFeature = rvFeature;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only informs layout params, so bind still
    // receives the layout root. addView below attaches it when asked, and with a null parent that
    // call fails.
    View root = inflater.inflate(R.layout.explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception names the first missing view, checked in the
    // order empty, layout_toolbar, rv_feature.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout exploreRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.layout_toolbar;
      CommonHeaderToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      // A root that is not this SwipeRefreshLayout type has already failed with ClassCastException
      // at the earlier cast, right after the empty view was found.
      return new ExploreFragmentBinding((SwipeRefreshLayout) rootView, empty, exploreRefresh,
          layoutToolbar, rvFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
