/*
 * Wraps the ota_countdown_fragment layout, rooted in a LinearLayout, with typed references to its
 * four text views and release-notes container. inflate creates the tree and passes it to bind,
 * which is also usable on a view inflated elsewhere. bind checks the five required children one
 * after another and aborts on the first absent one with an exception naming its id, so fields of a
 * returned binding are always non-null.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.ota.R;

public final class OtaCountdownFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView itemsTextView;

  @NonNull
  public final FrameLayout releaseNotesLayout;

  @NonNull
  public final AppCompatTextView subTextView;

  private OtaCountdownFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonTextView, @NonNull AppCompatTextView countdownTextView,
      @NonNull AppCompatTextView itemsTextView, @NonNull FrameLayout releaseNotesLayout,
      @NonNull AppCompatTextView subTextView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.countdownTextView = countdownTextView;
    this.itemsTextView = itemsTextView;
    this.releaseNotesLayout = releaseNotesLayout;
    this.subTextView = subTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaCountdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaCountdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. The manual
    // addView runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.ota_countdown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaCountdownFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the value left after a break identifies exactly
    // which required view was missing.
    missingId: {
      id = R.id.button_text_view;
      // The search runs over the views beneath rootView and does not match rootView itself.
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.items_text_view;
      AppCompatTextView itemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsTextView == null) {
        break missingId;
      }

      id = R.id.release_notes_layout;
      FrameLayout releaseNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesLayout == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      // Casting the root assumes the layout is rooted in a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new OtaCountdownFragmentBinding((LinearLayout) rootView, buttonTextView,
          countdownTextView, itemsTextView, releaseNotesLayout, subTextView);
    }
    // The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
