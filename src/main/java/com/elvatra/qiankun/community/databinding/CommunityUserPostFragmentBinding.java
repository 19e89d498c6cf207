/*
 * Exposes four required views of the user-post fragment layout under a FrameLayout root: an
 * EmptyView, a RecyclerView, a NestedScrollView and a text view. bind looks them up in that order
 * and returns a holder only when all four exist. A missing one raises a NullPointerException
 * carrying its resource name. Both inflate overloads finish by calling bind on the newly inflated
 * root.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.community.R;

public final class CommunityUserPostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final NestedScrollView llBlocked;

  @NonNull
  public final AppCompatTextView tvBlockedContent;

  /**
   * Private; instances come only from bind, which has already checked every view for null.
   */
  private CommunityUserPostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView gridView,
      @NonNull NestedScrollView llBlocked, @NonNull AppCompatTextView tvBlockedContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridView = gridView;
    this.llBlocked = llBlocked;
    this.tvBlockedContent = tvBlockedContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the caller is responsible for attaching getRoot.
   */
  @NonNull
  public static CommunityUserPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent without
   * attaching it. addView attaches it only when attachToParent is true, and in that case parent
   * must be non-null.
   */
  @NonNull
  public static CommunityUserPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_user_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserPostFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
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

      id = R.id.ll_blocked;
      NestedScrollView llBlocked = ViewBindings.findChildViewById(rootView, id);
      if (llBlocked == null) {
        break missingId;
      }

      id = R.id.tv_blocked_content;
      AppCompatTextView tvBlockedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedContent == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast requires a FrameLayout root.
      return new CommunityUserPostFragmentBinding((FrameLayout) rootView, empty, gridView,
          llBlocked, tvBlockedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
