/*
 * Binds the large-format feature card layout to typed fields: a card, two guidelines, two image
 * views, a further image view named tvInternalTemperature, and three text views. inflate builds
 * the tree from the layout resource and hands its root to bind. bind resolves every child by id in
 * a fixed order and throws, naming the first one absent. The root must be a ConstraintLayout and
 * also serves as largeLayout, so largeLayout and getRoot() are one object.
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

public final class ExploreLargeExtentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  /**
   * Guidelines are looked up like any other child, so a layout without gl_horizontal or
   * gl_vertical fails binding even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final AppCompatImageView ivBeta;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Not looked up by id; bind takes it from the root, so it is never the cause of a missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout largeLayout;

  /**
   * Bound as an AppCompatImageView despite its text-view prefix; if the view with this id in the
   * layout were a text view, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvInternalTemperature;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreLargeExtentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull Guideline glHorizontal, @NonNull Guideline glVertical,
      @NonNull AppCompatImageView ivBeta, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout largeLayout, @NonNull AppCompatImageView tvInternalTemperature,
      @NonNull AppCompatTextView tvOperatorName, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.ivBeta = ivBeta;
    this.ivIcon = ivIcon;
    this.largeLayout = largeLayout;
    this.tvInternalTemperature = tvInternalTemperature;
    this.tvOperatorName = tvOperatorName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreLargeExtentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLargeExtentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always starts from the layout's own root;
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_large_extent_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreLargeExtentScreenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first missing view in the order
    // cv_image, gl_horizontal, gl_vertical, iv_beta, iv_icon, tv_internal_temperature,
    // tv_operator_name, tv_subtitle, tv_title.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.iv_beta;
      AppCompatImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the large layout.
      ConstraintLayout largeLayout = (ConstraintLayout) rootView;

      // Runs after the root cast for largeLayout, so a root that is not a ConstraintLayout fails
      // with ClassCastException before this lookup.
      id = R.id.tv_internal_temperature;
      AppCompatImageView tvInternalTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalTemperature == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      AppCompatTextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExploreLargeExtentScreenBinding((ConstraintLayout) rootView, cvImage, glHorizontal,
          glVertical, ivBeta, ivIcon, largeLayout, tvInternalTemperature, tvOperatorName,
          tvSubtitle, tvTitle);
    }
    // Resolves the missing numeric id to its resource name so that the thrown NullPointerException
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
