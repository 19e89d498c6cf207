/*
 * Binds the ota_release_notes layout, a LinearLayout root with an expand row made of a nested
 * LinearLayout, arrow image and label, plus three more text views. inflate creates the views and
 * passes the root to bind, which finds each of the six children by id and stores them in final
 * fields. A missing child stops binding with a NullPointerException that names its resource id, so
 * a caller never receives a half-filled object.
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

public final class OtaReleaseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandArrowImageView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final AppCompatTextView expandTextView;

  @NonNull
  public final AppCompatTextView knownMoreTextView;

  @NonNull
  public final AppCompatTextView releaseNotesTextView;

  @NonNull
  public final AppCompatTextView upgradeDesTextView;

  /**
   * Only bind calls this, so every field is non-null by the time the object is visible.
   */
  private OtaReleaseNotesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandArrowImageView, @NonNull LinearLayout expandLayout,
      @NonNull AppCompatTextView expandTextView, @NonNull AppCompatTextView knownMoreTextView,
      @NonNull AppCompatTextView releaseNotesTextView,
      @NonNull AppCompatTextView upgradeDesTextView) {
    this.rootView = rootView;
    this.expandArrowImageView = expandArrowImageView;
    this.expandLayout = expandLayout;
    this.expandTextView = expandTextView;
    this.knownMoreTextView = knownMoreTextView;
    this.releaseNotesTextView = releaseNotesTextView;
    this.upgradeDesTextView = upgradeDesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, not a copy of the tree.
    return rootView;
  }

  @NonNull
  public static OtaReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is done separately below, so addView with a
    // null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.ota_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaReleaseNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // findChildViewById searches the root's descendants, so expandLayout and the views inside it
    // are found even when nested several levels deep.
    missingId: {
      id = R.id.expand_arrow_image_view;
      AppCompatImageView expandArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowImageView == null) {
        break missingId;
      }

      // Checked after the arrow image, so if both are missing the message names
      // expand_arrow_image_view.
      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      AppCompatTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.known_more_text_view;
      AppCompatTextView knownMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (knownMoreTextView == null) {
        break missingId;
      }

      id = R.id.release_notes_text_view;
      AppCompatTextView releaseNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesTextView == null) {
        break missingId;
      }

      id = R.id.upgrade_des_text_view;
      AppCompatTextView upgradeDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDesTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new OtaReleaseNotesBinding((LinearLayout) rootView, expandArrowImageView, expandLayout,
          expandTextView, knownMoreTextView, releaseNotesTextView, upgradeDesTextView);
    }
    // Reached only through a break; id then holds the view that was not found, and getResourceName
    // turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
