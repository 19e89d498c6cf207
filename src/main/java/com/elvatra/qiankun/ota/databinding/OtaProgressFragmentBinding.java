/*
 * Gives typed access to the ota_progress_fragment layout: a LinearLayout root holding five text
 * views and two frame containers, one of them for release notes. inflate builds the tree and bind
 * looks up all seven children by id in a fixed order. Binding either returns an object whose
 * fields are all set or throws naming the first view it could not find. The fields are final, so
 * one binding stays tied to the tree it was built from.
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

public final class OtaProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView itemsTextView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout releaseNotesLayout;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OtaProgressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonTextView, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView itemsTextView, @NonNull FrameLayout progressLayout,
      @NonNull FrameLayout releaseNotesLayout, @NonNull AppCompatTextView subTextView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.errorTextView = errorTextView;
    this.itemsTextView = itemsTextView;
    this.progressLayout = progressLayout;
    this.releaseNotesLayout = releaseNotesLayout;
    this.subTextView = subTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand after inflation, and a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ota_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaProgressFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup overwrites id before testing, so after a break id is the first missing view;
    // with errorTextView absent, the later five are never searched.
    missingId: {
      id = R.id.button_text_view;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.items_text_view;
      AppCompatTextView itemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsTextView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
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

      id = R.id.version_text_view;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a tree with
      // another root type.
      return new OtaProgressFragmentBinding((LinearLayout) rootView, buttonTextView, errorTextView,
          itemsTextView, progressLayout, releaseNotesLayout, subTextView, versionTextView);
    }
    // getResourceName returns the qualified name, package:id/entry, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
