/*
 * Inflates or wraps the topic row layout and resolves its four child views once, so a list adapter
 * can set the name, the two flags and the count without repeated lookups. inflate builds the view
 * tree and hands it to bind. bind looks the children up by ID in a fixed order and fails fast,
 * naming the first one that is absent. The binding only holds the views and keeps no data of its
 * own.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

/**
 * Binding for a topic row: name, hot and activity flags, and the browse or participation count.
 */
public final class CommunityTopicListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's outermost element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView flagActivity;

  @NonNull
  public final AppCompatImageView flagHot;

  @NonNull
  public final AppCompatTextView tvBrowseCount;

  @NonNull
  public final AppCompatTextView tvName;

  private CommunityTopicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView flagActivity, @NonNull AppCompatImageView flagHot,
      @NonNull AppCompatTextView tvBrowseCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flagActivity = flagActivity;
    this.flagHot = flagHot;
    this.tvBrowseCount = tvBrowseCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater cannot build LayoutParams, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the row itself rather than the
    // parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.community_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error. id is set before each
    // search, so after a break it holds the first ID not found.
    missingId: {
      id = R.id.flag_activity;
      AppCompatImageView flagActivity = ViewBindings.findChildViewById(rootView, id);
      if (flagActivity == null) {
        break missingId;
      }

      id = R.id.flag_hot;
      AppCompatImageView flagHot = ViewBindings.findChildViewById(rootView, id);
      if (flagHot == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      AppCompatTextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CommunityTopicListItemBinding((ConstraintLayout) rootView, flagActivity, flagHot,
          tvBrowseCount, tvName);
    }
    // getResourceName gives the full form package:type/entry, so a missing tv_name yields a
    // message ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
