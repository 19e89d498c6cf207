/*
 * Inflates the explore_space_connected_error layout and exposes a guideline, an image view, four
 * text views and the root as fields. Inflation ends in bind, which resolves six children in a
 * fixed order and leaves the labelled block at the first null. That id is then turned into a
 * NullPointerException carrying its resource name. A returned binding therefore has every field
 * non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceConnectedErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Holds the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvConnectOthers;

  @NonNull
  public final AppCompatTextView tvReconnect;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreSpaceConnectedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVertical, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvConnectOthers,
      @NonNull AppCompatTextView tvReconnect, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.centerVertical = centerVertical;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvConnectOthers = tvConnectOthers;
    this.tvReconnect = tvReconnect;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSpaceConnectedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceConnectedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. The conditional addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.explore_space_connected_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceConnectedErrorBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. When tv_reconnect is absent, for instance, id still
    // holds R.id.tv_reconnect at the break, so the message names that view.
    int id;
    missingId: {
      id = R.id.center_vertical;
      Guideline centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // guideline and icon were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_connect_others;
      AppCompatTextView tvConnectOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectOthers == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      AppCompatTextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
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

      return new ExploreSpaceConnectedErrorBinding((ConstraintLayout) rootView, centerVertical,
          ivIcon, rootLayout, tvConnectOthers, tvReconnect, tvTips, tvTitle);
    }
    // Runs only after a break. The name comes from the root view's Resources, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
