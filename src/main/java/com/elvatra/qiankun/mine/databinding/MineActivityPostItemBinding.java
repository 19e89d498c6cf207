/*
 * Holds the views of a post item under a ConstraintLayout root: a card with a cover image, a
 * title-tag image, title, activity-type, date and status texts, and a Guideline. The
 * three-argument inflate with attachToParent false lets a parent provide layout params without
 * adding the root, which suits containers that attach their children later. bind checks all eight
 * IDs in turn and builds the binding only when every one resolves; the first missing ID ends the
 * lookups and is reported in the exception.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.elvatra.qiankun.mine.R;

public final class MineActivityPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPostCover;

  /**
   * A Guideline takes part in layout but draws nothing; it is still a required child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPostCover;

  @NonNull
  public final AppCompatImageView ivTitleTag;

  @NonNull
  public final AppCompatTextView tvActivityType;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as a plain TextView, unlike the other text fields, so AppCompatTextView-specific methods
   * are not available on it without a cast.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineActivityPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPostCover, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivPostCover, @NonNull AppCompatImageView ivTitleTag,
      @NonNull AppCompatTextView tvActivityType, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvPostCover = cvPostCover;
    this.guideline = guideline;
    this.ivPostCover = ivPostCover;
    this.ivTitleTag = ivTitleTag;
    this.tvActivityType = tvActivityType;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a true attachToParent adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so after a break, id still names the
    // failing lookup; for example, a missing tv_date stops the search before tv_status and
    // tv_title are tried.
    missingId: {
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

      id = R.id.tv_activity_type;
      AppCompatTextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires the root to be the
      // layout's ConstraintLayout.
      return new MineActivityPostItemBinding((ConstraintLayout) rootView, cvPostCover, guideline,
          ivPostCover, ivTitleTag, tvActivityType, tvDate, tvStatus, tvTitle);
    }
    // Resolves the failing ID to its resource name so the thrown message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
