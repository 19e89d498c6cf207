/*
 * Gives typed access to the ota_finally_fragment layout: a LinearLayout root holding a button
 * text, an icon, a subtitle and a title. inflate builds the views and delegates to bind. bind
 * requires all four children, looks them up in order and throws on the first missing one with its
 * resource name, so a binding is only constructed when every view exists.
 */
package com.elvatra.qiankun.ota.databinding;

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

import com.elvatra.qiankun.ota.R;

public final class OtaFinallyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private OtaFinallyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView subTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.iconImageView = iconImageView;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaFinallyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaFinallyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at inflation. The view is attached afterward when
    // attachToParent is true, which fails if the parent is null.
    View root = inflater.inflate(R.layout.ota_finally_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaFinallyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to that view's id, which the code after the block
    // reports.
    missingId: {
      id = R.id.button_text_view;
      // Only descendants of the root are searched.
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException for any other root type.
      return new OtaFinallyFragmentBinding((LinearLayout) rootView, buttonTextView, iconImageView,
          subTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
