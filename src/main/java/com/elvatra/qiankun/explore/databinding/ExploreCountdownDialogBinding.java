/*
 * Binds the explore_countdown_dialog layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. It exposes seven child views, including a ConstraintLayout container, a
 * VerificationCodeEditText and a LinearLayoutCompat. Both inflate overloads create the view tree
 * without attaching it and pass it to bind, which resolves every id in turn and only then
 * constructs the binding. A binding is never produced with a missing view: the first absent id
 * stops the lookup and is reported in a NullPointerException.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.explore.R;

public final class ExploreCountdownDialogBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, matching the cast bind applies to the passed root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final VerificationCodeEditText llCode;

  @NonNull
  public final TextView tvTimes;

  /**
   * Despite the field name this is a LinearLayoutCompat, not a text view, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleContent;

  @NonNull
  public static ExploreCountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can take layout params from it; it becomes the view's
    // parent only through the addView below, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.explore_countdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ExploreCountdownDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivImage, @NonNull VerificationCodeEditText llCode,
      @NonNull TextView tvTimes, @NonNull LinearLayoutCompat tvTitle,
      @NonNull AppCompatTextView tvTitleContent) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.llCode = llCode;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @NonNull
  public static ExploreCountdownDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run btn_negative, cl_content, iv_image, ll_code, tv_times, tv_title,
    // tv_title_content; with both ll_code and tv_times missing, the message names ll_code.
    findMissingResource:
    {
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break findMissingResource;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break findMissingResource;
      }
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break findMissingResource;
      }
      id = R.id.ll_code;
      VerificationCodeEditText llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break findMissingResource;
      }
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break findMissingResource;
      }
      id = R.id.tv_title;
      LinearLayoutCompat tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break findMissingResource;
      }
      id = R.id.tv_title_content;
      AppCompatTextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break findMissingResource;
      }
      // The root must be a FrameLayout for this cast to succeed, even when all seven children were
      // found.
      return new ExploreCountdownDialogBinding((FrameLayout) rootView, btnNegative, clContent,
          ivImage, llCode, tvTimes, tvTitle, tvTitleContent);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
