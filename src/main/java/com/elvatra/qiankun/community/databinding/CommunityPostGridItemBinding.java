/*
 * Wraps a grid cell whose root is a CardView holding two image views, a plain TextView, an
 * AppCompatTextView and a PostUserInfoView. inflate creates the cell from its layout, attaches it
 * to a parent only when asked, and passes the root to bind. bind looks up the five children in
 * order and throws NullPointerException naming the first missing one. Otherwise it returns a
 * holder whose fields point straight at those views.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.post.PostUserInfoView;

public final class CommunityPostGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.iv_cover; it has the same type as ivVideo, so only the id separates the two.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so the field exposes only TextView
   * methods.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PostUserInfoView userInfo;

  private CommunityPostGridItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivVideo,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull PostUserInfoView userInfo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPostGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPostGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the CardView as the returned root that bind
    // expects.
    View root = inflater.inflate(R.layout.community_post_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The found view is cast to TextView at this assignment, so a view of another class under
      // tv_status fails with ClassCastException rather than the missing-view error.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_info;
      // Only the type PostUserInfoView is checked here; a view of any other class under user_info
      // fails this cast.
      PostUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // ivCover and ivVideo have the same type, so passing them in the wrong order would still
      // compile; the order must match the constructor.
      return new CommunityPostGridItemBinding((CardView) rootView, ivCover, ivVideo, tvStatus,
          tvTitle, userInfo);
    }
    // Example: if tv_status is missing, tv_title and user_info are never searched and only
    // tv_status is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
