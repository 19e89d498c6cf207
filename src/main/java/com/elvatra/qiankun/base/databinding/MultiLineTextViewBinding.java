/*
 * Binds multi_line_text_view, a LinearLayout row holding a title text, a subtitle text and two
 * image views, and exposes each as a final field. Callers inflate it fresh or bind an already
 * inflated tree. Either way, bind checks four IDs in order and constructs the object only when
 * every one resolves. The fields are final and set once, so the binding keeps pointing at the
 * views it found even if the tree later changes.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.R;

public final class MultiLineTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatImageView titleRightImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private MultiLineTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatTextView subTitleTextView,
      @NonNull AppCompatImageView titleRightImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleRightImageView = titleRightImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. The inflated root is returned on
    // its own, so bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.multi_line_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The ID is spelled subTitle_text_view with a capital T, and the lookup must match it
      // exactly. Renaming it in the layout without changing this line makes bind throw.
      id = R.id.subTitle_text_view;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      AppCompatImageView titleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MultiLineTextViewBinding((LinearLayout) rootView, arrowImageView,
          subTitleTextView, titleRightImageView, titleTextView);
    }
    // For example, if title_right_image_view is missing while the first two views are present, id
    // still holds that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
