/*
 * Binds the explore_space_search_nocar resource to an object holding its root ConstraintLayout,
 * one image view and four text views. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves the five ids in a fixed order and calls the private constructor only when
 * every one is found. The first absent id stops the lookups and is thrown as an exception carrying
 * its resource name.
 */
package com.elvatra.qiankun.explore.databinding;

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

import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceSearchNocarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvResearch;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreSpaceSearchNocarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvResearch, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvInfo = tvInfo;
    this.tvResearch = tvResearch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the root are not applied, so attach getRoot() with
   * explicit layout params.
   */
  @NonNull
  public static ExploreSpaceSearchNocarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceSearchNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; a true attachToParent then
    // needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.explore_space_search_nocar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceSearchNocarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the lookup in progress, so a break leaves it naming the missing view; the return
    // below runs only after all five succeed.
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // If tv_research and tv_title are both missing, the break happens here and tv_title is never
      // checked.
      id = R.id.tv_research;
      AppCompatTextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even with every child
      // present.
      return new ExploreSpaceSearchNocarBinding((ConstraintLayout) rootView, ivEmpty, tvInfo,
          tvResearch, tvTips, tvTitle);
    }
    // Resolves the numeric id to a "package:id/name" string, for example one ending in
    // "id/tv_research" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
