/*
 * Gives typed access to a FrameLayout layout that pairs an EmptyView with a RecyclerView grid.
 * inflate builds the tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. Both children are required and are checked in order, the empty view first
 * and then the grid.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.community.R;

public final class CommunityRecommendGridItemPostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public static CommunityRecommendGridItemPostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendGridItemPostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that the inflater returns it and not the parent.
    View root = inflater.inflate(R.layout.community_recommend_grid_item_post_fragment, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private CommunityRecommendGridItemPostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
  }

  @NonNull
  public static CommunityRecommendGridItemPostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control jumps past the constructor call to the throw, and id
    // names the child that failed.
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

      // The unchecked cast needs the layout's top view to be a FrameLayout, or a
      // ClassCastException is thrown here.
      return new CommunityRecommendGridItemPostFragmentBinding((FrameLayout) rootView, empty,
          gridView);
    }
    // The exception message uses the resource name, not the raw integer, so it reads as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
