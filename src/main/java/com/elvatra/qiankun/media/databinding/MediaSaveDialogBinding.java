/*
 * Wraps the media_save_dialog layout, whose FrameLayout root holds two text views used as buttons,
 * found by this module's ids btn_negative and btn_positive. inflate delegates to bind, which
 * checks the negative button before the positive one. If both are missing, the exception therefore
 * names btn_negative.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaSaveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  private MediaSaveDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next line rather than by the inflater, so a single bind
    // path serves both cases. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.media_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSaveDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error reports when several views are missing.
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a FrameLayout.
      return new MediaSaveDialogBinding((FrameLayout) rootView, btnNegative, btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
