/*
 * Holds the close button and the two status text views of the user-info update-status layout,
 * rooted in a FrameLayout. bind searches for the three ids in the order close, reject, review. It
 * throws a NullPointerException naming the first one that is absent. Both inflate overloads end in
 * bind.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityUserInfoUpdateStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView tvStatusReject;

  @NonNull
  public final AppCompatTextView tvStatusReview;

  /**
   * All three views are non-null here because only bind calls this constructor, after finding each
   * one.
   */
  private CommunityUserInfoUpdateStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView tvStatusReject,
      @NonNull AppCompatTextView tvStatusReview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvStatusReject = tvStatusReject;
    this.tvStatusReview = tvStatusReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without container layout params.
   */
  @NonNull
  public static CommunityUserInfoUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   * Attaching happens before bind, so a failed lookup still leaves the root inside parent.
   */
  @NonNull
  public static CommunityUserInfoUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_user_info_update_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserInfoUpdateStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_status_reject;
      AppCompatTextView tvStatusReject = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReject == null) {
        break missingId;
      }

      id = R.id.tv_status_review;
      AppCompatTextView tvStatusReview = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // declares.
      return new CommunityUserInfoUpdateStatusBinding((FrameLayout) rootView, btnClose,
          tvStatusReject, tvStatusReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
