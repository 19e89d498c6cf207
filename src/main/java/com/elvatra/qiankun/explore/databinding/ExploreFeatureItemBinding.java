/*
 * Binds the feature-list item layout to typed fields. inflate creates the view tree from the
 * layout resource and passes its root to bind. bind resolves a container, a card, three image
 * views and three text views by id. The root must be a ConstraintLayout and also serves as
 * itemLayout, so itemLayout and getRoot() refer to one object. A missing id stops binding with an
 * exception that names it, and no partly filled binding is ever returned.
 */
package com.elvatra.qiankun.explore.databinding;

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

import com.elvatra.qiankun.explore.R;

public final class ExploreFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvImage;

  /**
   * Same object as rootView, because bind takes it from the root instead of a child lookup; so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivBeta;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull CardView cvImage,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivBeta,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRefresh,
      @NonNull AppCompatTextView tvOperatorName, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cvImage = cvImage;
    this.itemLayout = itemLayout;
    this.ivBeta = ivBeta;
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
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
  public static ExploreFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it carries no container layout params until something
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the item root. When
    // attachToParent is true, the root is added with addView instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.explore_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFeatureItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is set before each search, the exception after the
    // block reports the first missing id in this order: container, cv_image, iv_beta, iv_icon,
    // iv_refresh, tv_operator_name, tv_subtitle, tv_title.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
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

      // The root is cast to ConstraintLayout both for itemLayout and here. A root of another type
      // fails with ClassCastException once container and cv_image have been found, before any
      // binding is built.
      return new ExploreFeatureItemBinding((ConstraintLayout) rootView, container, cvImage,
          itemLayout, ivBeta, ivIcon, ivRefresh, tvOperatorName, tvSubtitle, tvTitle);
    }
    // getResourceName converts the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
