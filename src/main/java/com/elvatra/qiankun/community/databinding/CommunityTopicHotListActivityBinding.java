/*
 * Binds the hot topic list screen's ConstraintLayout root to its empty placeholder, topic
 * RecyclerView and AppToolbar. inflate creates the tree and passes it to bind, which needs all
 * three children and otherwise throws, naming the first one missing.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.community.R;

/**
 * Binding for the hot topic list screen: its toolbar, the topic list and the empty view.
 */
public final class CommunityTopicHotListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class may carry the empty ID in the layout.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppToolbar toolbar;

  private CommunityTopicHotListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View empty, @NonNull RecyclerView list, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicHotListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicHotListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The explicit addView below, done when
    // attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.community_topic_hot_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicHotListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is empty, list, toolbar. The failing id left in place by the break decides which
    // name the exception reports.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException replaces the missing-view message.
      return new CommunityTopicHotListActivityBinding((ConstraintLayout) rootView, empty, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
