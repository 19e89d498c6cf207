/*
 * Binds the views of the explore_large_health layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate method builds the layout and hands its root to bind.
 * bind looks up thirteen child views by id and throws a NullPointerException naming the first one
 * it cannot find. The root ConstraintLayout is held twice: as the private rootView returned by
 * getRoot, and as the public largeLayout.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

/**
 * The constructor is private, so instances exist only through bind. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ExploreLargeHealthBinding implements ViewBinding {
  /**
   * This is the same object as largeLayout; it is kept private and exposed only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final Guideline glAlignmentLine;

  @NonNull
  public final AppCompatImageView ivBeta;

  @NonNull
  public final AppCompatImageView ivHealthTipsIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRefresh;

  /**
   * bind does not find this by id; it fills it by casting the root view, so it is the instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout largeLayout;

  @NonNull
  public final AppCompatTextView tvDetectionTime;

  @NonNull
  public final AppCompatTextView tvHealthCapacity;

  @NonNull
  public final AppCompatTextView tvHealthTime;

  @NonNull
  public final AppCompatTextView tvHealthTips;

  @NonNull
  public final AppCompatTextView tvJumpTips;

  @NonNull
  public final AppCompatTextView tvNoBindingTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
   * null.
   */
  private ExploreLargeHealthBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull Guideline glAlignmentLine, @NonNull AppCompatImageView ivBeta,
      @NonNull AppCompatImageView ivHealthTipsIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivRefresh, @NonNull ConstraintLayout largeLayout,
      @NonNull AppCompatTextView tvDetectionTime, @NonNull AppCompatTextView tvHealthCapacity,
      @NonNull AppCompatTextView tvHealthTime, @NonNull AppCompatTextView tvHealthTips,
      @NonNull AppCompatTextView tvJumpTips, @NonNull AppCompatTextView tvNoBindingTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.glAlignmentLine = glAlignmentLine;
    this.ivBeta = ivBeta;
    this.ivHealthTipsIcon = ivHealthTipsIcon;
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
    this.largeLayout = largeLayout;
    this.tvDetectionTime = tvDetectionTime;
    this.tvHealthCapacity = tvHealthCapacity;
    this.tvHealthTime = tvHealthTime;
    this.tvHealthTips = tvHealthTips;
    this.tvJumpTips = tvJumpTips;
    this.tvNoBindingTips = tvNoBindingTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding came from inflate(inflater), or with attachToParent false, this root is not
    // in any hierarchy and the caller must add it.
    return rootView;
  }

  @NonNull
  public static ExploreLargeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLargeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root, which bind needs, and
    // a given parent only supplies layout params; attaching happens through addView below.
    View root = inflater.inflate(R.layout.explore_large_health, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ExploreLargeHealthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. id is set before each
    // lookup, so it always holds the id being checked.
    missingId: {
      id = R.id.cv_image;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches; a view of another class fails with ClassCastException instead.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.gl_alignment_line;
      Guideline glAlignmentLine = ViewBindings.findChildViewById(rootView, id);
      if (glAlignmentLine == null) {
        break missingId;
      }

      id = R.id.iv_beta;
      AppCompatImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.iv_health_tips_icon;
      AppCompatImageView ivHealthTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // This needs no lookup and cannot be missing, because it is the root itself; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout largeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_detection_time;
      AppCompatTextView tvDetectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionTime == null) {
        break missingId;
      }

      id = R.id.tv_health_capacity;
      AppCompatTextView tvHealthCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCapacity == null) {
        break missingId;
      }

      id = R.id.tv_health_time;
      AppCompatTextView tvHealthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTime == null) {
        break missingId;
      }

      id = R.id.tv_health_tips;
      AppCompatTextView tvHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTips == null) {
        break missingId;
      }

      id = R.id.tv_jump_tips;
      AppCompatTextView tvJumpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTips == null) {
        break missingId;
      }

      id = R.id.tv_no_binding_tips;
      AppCompatTextView tvNoBindingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBindingTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, so rootView and largeLayout refer to one
      // object.
      return new ExploreLargeHealthBinding((ConstraintLayout) rootView, cvImage, glAlignmentLine,
          ivBeta, ivHealthTipsIcon, ivIcon, ivRefresh, largeLayout, tvDetectionTime,
          tvHealthCapacity, tvHealthTime, tvHealthTips, tvJumpTips, tvNoBindingTips, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // "com.elvatra.qiankun.explore:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
