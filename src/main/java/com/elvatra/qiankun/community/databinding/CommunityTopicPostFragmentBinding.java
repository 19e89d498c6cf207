/*
 * Wraps the layout that shows either the post grid or its empty state, resolving both children
 * once. inflate creates the tree and passes it to bind. bind looks each child up by ID in order
 * and throws with the resource name of the first one absent.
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

/**
 * Binding for community_topic_post_fragment: a FrameLayout root with the empty view and the post grid.
 */
public final class CommunityTopicPostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  private CommunityTopicPostFragmentBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicPostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a requested attach
    // happens through addView.
    View root = inflater.inflate(R.layout.community_topic_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicPostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view: if empty is
    // found but grid_view is not, the message names grid_view.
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
      // Casting the root requires the layout's outermost element to be a FrameLayout; any other
      // type throws ClassCastException here.
      return new CommunityTopicPostFragmentBinding((FrameLayout) rootView, empty, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
