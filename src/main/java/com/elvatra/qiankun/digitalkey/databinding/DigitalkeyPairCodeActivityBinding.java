/*
 * Gives typed access to the cancel button, two image views and the pair-code text view of the
 * digitalkey_pair_code_activity layout, whose root is a RelativeLayout. Both inflate overloads end
 * in bind, which fetches the four children in a fixed order. The binding is built only when all
 * four are present. A missing child stops binding with an exception whose message carries that
 * child's resource name.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.digitalkey.R;

public final class DigitalkeyPairCodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final AppCompatImageView loadingImageView;

  @NonNull
  public final TextView pairCodeTextView;

  private DigitalkeyPairCodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView circleImageView,
      @NonNull AppCompatImageView loadingImageView, @NonNull TextView pairCodeTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.circleImageView = circleImageView;
    this.loadingImageView = loadingImageView;
    this.pairCodeTextView = pairCodeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalkeyPairCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true dereferences parent, so a null parent is valid only with false; the root
   * is bound whether or not it was attached.
   */
  @NonNull
  public static DigitalkeyPairCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digitalkey_pair_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalkeyPairCodeActivityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, when loading_image_view is absent, cancel_button and
    // circle_image_view have already been found, the break leaves id at R.id.loading_image_view,
    // and the message names that entry.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.circle_image_view;
      AppCompatImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.loading_image_view;
      AppCompatImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.pair_code_text_view;
      TextView pairCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pairCodeTextView == null) {
        break missingId;
      }

      return new DigitalkeyPairCodeActivityBinding((RelativeLayout) rootView, cancelButton,
          circleImageView, loadingImageView, pairCodeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
