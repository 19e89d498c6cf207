/*
 * Inflates the explore_space_connected_check_error layout and collects its guideline, two image
 * views, a linear layout, three text views and the root into final fields. Both inflate overloads
 * end in bind, which looks up the seven children one by one in a fixed order and stops at the
 * first absent one. That missing id is turned into its resource name and thrown as a
 * NullPointerException. A caller therefore gets either a fully filled binding or no binding at
 * all.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceConnectedCheckErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final AppCompatImageView ivErrorArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llErrorOperator;

  /**
   * This is not a separate child: bind assigns the root view itself here, so rootLayout and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvErrorOperate;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ExploreSpaceConnectedCheckErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVertical, @NonNull AppCompatImageView ivErrorArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llErrorOperator,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvErrorOperate,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.centerVertical = centerVertical;
    this.ivErrorArrow = ivErrorArrow;
    this.ivIcon = ivIcon;
    this.llErrorOperator = llErrorOperator;
    this.rootLayout = rootLayout;
    this.tvErrorOperate = tvErrorOperate;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSpaceConnectedCheckErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceConnectedCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params. The view is attached by the
    // explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_space_connected_check_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceConnectedCheckErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_vertical;
      // findChildViewById searches the root's children, not the root itself. Its generic return is
      // cast on assignment, so a child with the right id but another view class throws
      // ClassCastException here instead of returning null.
      Guideline centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.iv_error_arrow;
      AppCompatImageView ivErrorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_error_operator;
      LinearLayoutCompat llErrorOperator = ViewBindings.findChildViewById(rootView, id);
      if (llErrorOperator == null) {
        break missingId;
      }

      // This cast sits between lookups. If ll_error_operator is missing, the break skips it. If
      // the root is not a ConstraintLayout, it throws ClassCastException before tv_error_operate
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_error_operate;
      AppCompatTextView tvErrorOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOperate == null) {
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

      // Reached only when all seven lookups succeeded. rootView and rootLayout are passed as the
      // same object.
      return new ExploreSpaceConnectedCheckErrorBinding((ConstraintLayout) rootView, centerVertical,
          ivErrorArrow, ivIcon, llErrorOperator, rootLayout, tvErrorOperate, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
