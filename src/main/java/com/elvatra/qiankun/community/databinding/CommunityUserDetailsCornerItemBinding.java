/*
 * Wraps the corner-item layout, whose root is also its only bound view. bind takes the inflated
 * AppCompatImageView and stores it both as the root and as ivMark, so the two fields refer to the
 * same view.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.community.R;

public final class CommunityUserDetailsCornerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivMark;

  private CommunityUserDetailsCornerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivMark) {
    this.rootView = rootView;
    this.ivMark = ivMark;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityUserDetailsCornerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityUserDetailsCornerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_user_details_corner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserDetailsCornerItemBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this is the only null guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AppCompatImageView; no id
    // is searched for.
    AppCompatImageView ivMark = (AppCompatImageView) rootView;

    return new CommunityUserDetailsCornerItemBinding((AppCompatImageView) rootView, ivMark);
  }
}
