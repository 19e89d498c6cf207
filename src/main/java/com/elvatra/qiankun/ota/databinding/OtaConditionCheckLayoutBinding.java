/*
 * Binds the ota_condition_check_layout layout, whose root is a FrameLayout, to typed fields for
 * its three text views and loading image. Both inflate overloads inflate the layout and delegate
 * to bind. bind resolves the children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that id, so any binding it returns has every field
 * present.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.ota.R;

public final class OtaConditionCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView conditionButtonTextView;

  @NonNull
  public final AppCompatTextView conditionErrorCodeTextView;

  @NonNull
  public final AppCompatTextView conditionTextView;

  @NonNull
  public final AppCompatImageView loadingImageView;

  private OtaConditionCheckLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView conditionButtonTextView,
      @NonNull AppCompatTextView conditionErrorCodeTextView,
      @NonNull AppCompatTextView conditionTextView,
      @NonNull AppCompatImageView loadingImageView) {
    this.rootView = rootView;
    this.conditionButtonTextView = conditionButtonTextView;
    this.conditionErrorCodeTextView = conditionErrorCodeTextView;
    this.conditionTextView = conditionTextView;
    this.loadingImageView = loadingImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaConditionCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaConditionCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below when requested, and
    // requesting it with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ota_condition_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaConditionCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor call with id still holding the failed lookup, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.condition_button_text_view;
      // The lookup covers the root's descendants but not the root view.
      AppCompatTextView conditionButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionButtonTextView == null) {
        break missingId;
      }

      id = R.id.condition_error_code_text_view;
      AppCompatTextView conditionErrorCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionErrorCodeTextView == null) {
        break missingId;
      }

      id = R.id.condition_text_view;
      AppCompatTextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTextView == null) {
        break missingId;
      }

      id = R.id.loading_image_view;
      AppCompatImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new OtaConditionCheckLayoutBinding((FrameLayout) rootView, conditionButtonTextView,
          conditionErrorCodeTextView, conditionTextView, loadingImageView);
    }
    // getResourceName turns the numeric id into its resource name for a readable failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
