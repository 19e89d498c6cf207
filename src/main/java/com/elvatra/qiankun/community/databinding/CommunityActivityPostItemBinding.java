/*
 * Gives typed access to the twenty child views of the community_activity_post_item layout, whose
 * root is a ConstraintLayout. inflate builds that tree and passes the root to bind. bind finds
 * each child by id in a fixed order and stops at the first one that is absent; otherwise it passes
 * every reference to the private constructor. The avatar, cover, tag and text views are plain
 * final fields, so callers set their content directly, and the binding adds no state or behaviour
 * of its own.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

/**
 * Instances come only from bind, since the constructor is private. A caller that keeps the object
 * can reuse its fields instead of searching the tree again.
 */
public final class CommunityActivityPostItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar1;

  @NonNull
  public final FrameLayout cvAvatar2;

  @NonNull
  public final FrameLayout cvAvatar3;

  @NonNull
  public final CardView cvPostCover;

  /**
   * Looked up like any other view, so the layout must contain a view with the guideline id or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, as is maskAvatarMore, so any view class under that id satisfies the
   * lookup.
   */
  @NonNull
  public final View headerSpace;

  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivAvatar3;

  @NonNull
  public final AppCompatImageView ivAvatarIcon;

  @NonNull
  public final AppCompatImageView ivAvatarMore;

  @NonNull
  public final AppCompatImageView ivPostCover;

  @NonNull
  public final AppCompatImageView ivTitleTag;

  @NonNull
  public final View maskAvatarMore;

  @NonNull
  public final AppCompatTextView tvActivityType;

  /**
   * tvCity and tvStatus are typed TextView while the other text fields are AppCompatTextView. A
   * view found under one of these ids must be an instance of the declared type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommunityActivityPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAvatar1, @NonNull FrameLayout cvAvatar2, @NonNull FrameLayout cvAvatar3,
      @NonNull CardView cvPostCover, @NonNull Guideline guideline, @NonNull View headerSpace,
      @NonNull AppCompatImageView ivAvatar1, @NonNull AppCompatImageView ivAvatar2,
      @NonNull AppCompatImageView ivAvatar3, @NonNull AppCompatImageView ivAvatarIcon,
      @NonNull AppCompatImageView ivAvatarMore, @NonNull AppCompatImageView ivPostCover,
      @NonNull AppCompatImageView ivTitleTag, @NonNull View maskAvatarMore,
      @NonNull AppCompatTextView tvActivityType, @NonNull TextView tvCity,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvAvatar1 = cvAvatar1;
    this.cvAvatar2 = cvAvatar2;
    this.cvAvatar3 = cvAvatar3;
    this.cvPostCover = cvPostCover;
    this.guideline = guideline;
    this.headerSpace = headerSpace;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatarIcon = ivAvatarIcon;
    this.ivAvatarMore = ivAvatarMore;
    this.ivPostCover = ivPostCover;
    this.ivTitleTag = ivTitleTag;
    this.maskAvatarMore = maskAvatarMore;
    this.tvActivityType = tvActivityType;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is passed only so the root's layout params can be built
    // from it, and attachment is done below when asked for.
    View root = inflater.inflate(R.layout.community_activity_post_item, parent, false);
    // attachToParent true is valid only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order from cv_avatar1 to tv_title. Reordering them changes which
   * id the error names when several are missing, but not whether bind succeeds.
   */
  @NonNull
  public static CommunityActivityPostItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cv_avatar1;
      // findChildViewById returns null when no descendant of the root has the id, which is what
      // triggers the break.
      CardView cvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar1 == null) {
        break missingId;
      }

      id = R.id.cv_avatar2;
      FrameLayout cvAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar2 == null) {
        break missingId;
      }

      id = R.id.cv_avatar3;
      FrameLayout cvAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar3 == null) {
        break missingId;
      }

      id = R.id.cv_post_cover;
      CardView cvPostCover = ViewBindings.findChildViewById(rootView, id);
      if (cvPostCover == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_space;
      View headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      AppCompatImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      AppCompatImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      AppCompatImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_icon;
      AppCompatImageView ivAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_more;
      AppCompatImageView ivAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMore == null) {
        break missingId;
      }

      id = R.id.iv_post_cover;
      AppCompatImageView ivPostCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCover == null) {
        break missingId;
      }

      id = R.id.iv_title_tag;
      AppCompatImageView ivTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag == null) {
        break missingId;
      }

      id = R.id.mask_avatar_more;
      View maskAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (maskAvatarMore == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      AppCompatTextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned a view.
      return new CommunityActivityPostItemBinding((ConstraintLayout) rootView, cvAvatar1, cvAvatar2,
          cvAvatar3, cvPostCover, guideline, headerSpace, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatarIcon, ivAvatarMore, ivPostCover, ivTitleTag, maskAvatarMore, tvActivityType, tvCity,
          tvDate, tvNumber, tvStatus, tvTitle);
    }
    // id holds whatever was assigned just before the failed lookup, for example the tv_date id if
    // tvDate was the first null. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
