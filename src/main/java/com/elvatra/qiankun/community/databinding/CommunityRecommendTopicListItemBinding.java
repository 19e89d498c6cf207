/*
 * Gives typed access to a topic list row: a LinearLayout holding a name text view and two flag
 * text views. inflate creates the row and passes it to bind, and bind also accepts a row that has
 * already been inflated. The three children are looked up in a fixed order, activity flag, hot
 * flag, then name, and the holder exists only if all three are found. A missing child ends bind
 * with an exception naming its id, so a caller never sees a holder with null fields.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityRecommendTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView flagActivity;

  @NonNull
  public final AppCompatTextView flagHot;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public static CommunityRecommendTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached during inflation, which keeps the inflater's return value the row
    // itself for bind to use.
    View root = inflater.inflate(R.layout.community_recommend_topic_list_item, parent, false);
    // With attachment requested, a null parent throws at this call.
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

  private CommunityRecommendTopicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView flagActivity, @NonNull AppCompatTextView flagHot,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.flagActivity = flagActivity;
    this.flagHot = flagHot;
    this.tvName = tvName;
  }

  @NonNull
  public static CommunityRecommendTopicListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. A break jumps to the throw,
    // where id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.flag_activity;
      AppCompatTextView flagActivity = ViewBindings.findChildViewById(rootView, id);
      if (flagActivity == null) {
        break missingId;
      }

      id = R.id.flag_hot;
      AppCompatTextView flagHot = ViewBindings.findChildViewById(rootView, id);
      if (flagHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the row's top view is a LinearLayout, and any other type throws
      // ClassCastException here.
      return new CommunityRecommendTopicListItemBinding((LinearLayout) rootView, flagActivity,
          flagHot, tvName);
    }
    // The missing id is turned into its resource name so that the message identifies the view, for
    // example a layout that dropped the hot flag yields a message naming flag_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
