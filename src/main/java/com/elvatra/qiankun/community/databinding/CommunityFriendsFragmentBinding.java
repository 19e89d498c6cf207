/*
 * Binds a FrameLayout-rooted layout holding an empty-state view and a RecyclerView field named
 * gridView. inflate creates the root and bind looks up both children by id, empty first, throwing
 * a NullPointerException that names the first one absent.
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

public final class CommunityFriendsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public static CommunityFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_friends_fragment, parent, false);
    // The root is added to parent only after inflating detached, so a null parent with
    // attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private CommunityFriendsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
  }

  @NonNull
  public static CommunityFriendsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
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

      // Unlike the other bindings here, the root is cast to FrameLayout; bind on a view of another
      // type throws ClassCastException.
      return new CommunityFriendsFragmentBinding((FrameLayout) rootView, empty, gridView);
    }
    // getResourceName converts the failed id back to its name, so a layout without the list
    // reports grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
