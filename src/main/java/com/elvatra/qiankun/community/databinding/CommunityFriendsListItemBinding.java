/*
 * Binds one row layout of seven views: a card, an avatar image, two mark images, a name container,
 * a RelationshipView and a nickname text, all under a ConstraintLayout root. Rows come from
 * inflate, which builds the layout and passes it to bind, or from bind used on an already inflated
 * row. bind resolves the seven ids in a fixed order and leaves its labelled block on the first
 * null, so a constructed binding has every field non-null and the error names only the first
 * missing id.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.friends.RelationshipView;

public final class CommunityFriendsListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelationshipView relationship;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public static CommunityFriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent supplies layout parameters without the row being
    // added; the flag below decides attachment, and true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.community_friends_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommunityFriendsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMark, @NonNull AppCompatImageView ivMark2,
      @NonNull LinearLayout llName, @NonNull RelationshipView relationship,
      @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivMark = ivMark;
    this.ivMark2 = ivMark2;
    this.llName = llName;
    this.relationship = relationship;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static CommunityFriendsListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // ivMark and ivMark2 are separate lookups with their own ids, so each must exist; either
      // missing aborts the bind.
      id = R.id.iv_mark2;
      AppCompatImageView ivMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.relationship;
      // The lookup casts the result to RelationshipView, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-view error.
      RelationshipView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommunityFriendsListItemBinding((ConstraintLayout) rootView, cvImage, ivAvatar,
          ivMark, ivMark2, llName, relationship, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
