/*
 * Wraps the explore_space_default_layout resource in an object that holds direct references to its
 * root ConstraintLayout and thirteen child views, so callers read fields instead of repeating id
 * lookups. Both inflate overloads build the view tree from the layout and hand its root to bind,
 * and bind can also be called on a root that already exists. bind resolves every required id under
 * the root in a fixed order. Only when all are found does it call the private constructor, and the
 * first absent id aborts with an exception naming it. The resulting references are final and set
 * once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreSpaceDefaultLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivErrorArrow;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout llErrorMessage;

  @NonNull
  public final LinearLayoutCompat llErrorOperator;

  @NonNull
  public final Barrier operatorBarrier;

  @NonNull
  public final AppCompatTextView tvDefaultSubtitle;

  @NonNull
  public final AppCompatTextView tvDefaultTitle;

  @NonNull
  public final AppCompatTextView tvErrorOperate;

  @NonNull
  public final AppCompatTextView tvErrorTips;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ExploreSpaceDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull AppCompatImageView ivErrorArrow,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout llErrorMessage,
      @NonNull LinearLayoutCompat llErrorOperator, @NonNull Barrier operatorBarrier,
      @NonNull AppCompatTextView tvDefaultSubtitle, @NonNull AppCompatTextView tvDefaultTitle,
      @NonNull AppCompatTextView tvErrorOperate, @NonNull AppCompatTextView tvErrorTips,
      @NonNull AppCompatTextView tvOperatorName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivErrorArrow = ivErrorArrow;
    this.ivErrorIcon = ivErrorIcon;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.llErrorMessage = llErrorMessage;
    this.llErrorOperator = llErrorOperator;
    this.operatorBarrier = operatorBarrier;
    this.tvDefaultSubtitle = tvDefaultSubtitle;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvErrorOperate = tvErrorOperate;
    this.tvErrorTips = tvErrorTips;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes have nothing to resolve against and are
   * dropped, so the caller must supply layout params when adding getRoot() to a container.
   */
  @NonNull
  public static ExploreSpaceDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSpaceDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout_ attributes without adding the view; the add, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.explore_space_default_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks, so a layout that lacks one of
    // these ids fails here.
    return bind(root);
  }

  @NonNull
  public static ExploreSpaceDefaultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // looking for; the method returns from inside the block only if no break happened.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported;
      // for example, if both iv_info and tv_title are missing, id holds R.id.iv_info at the break
      // and tv_title is never tried.
      id = R.id.cv_image;
      // The generic result is cast to CardView at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view exception.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_error_arrow;
      AppCompatImageView ivErrorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorArrow == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_error_message;
      ConstraintLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_error_operator;
      LinearLayoutCompat llErrorOperator = ViewBindings.findChildViewById(rootView, id);
      if (llErrorOperator == null) {
        break missingId;
      }

      id = R.id.operator_barrier;
      Barrier operatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (operatorBarrier == null) {
        break missingId;
      }

      id = R.id.tv_default_subtitle;
      AppCompatTextView tvDefaultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_default_title;
      AppCompatTextView tvDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_operate;
      AppCompatTextView tvErrorOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOperate == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      AppCompatTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      AppCompatTextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // fails here even when every child was found.
      return new ExploreSpaceDefaultLayoutBinding((ConstraintLayout) rootView, cvImage,
          ivErrorArrow, ivErrorIcon, ivIcon, ivInfo, llErrorMessage, llErrorOperator, operatorBarrier,
          tvDefaultSubtitle, tvDefaultTitle, tvErrorOperate, tvErrorTips, tvOperatorName);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string, for example
    // one ending in "id/iv_icon" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
