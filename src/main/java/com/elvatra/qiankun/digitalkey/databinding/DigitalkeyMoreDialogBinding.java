/*
 * Binds the two IconTextView children of the digitalkey_more_dialog layout, whose root must be a
 * FrameLayout. Inflation goes through bind, which looks up both views by ID in order. It builds
 * the binding only if both exist; otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.IconTextView;
import com.elvatra.qiankun.digitalkey.R;

public final class DigitalkeyMoreDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconTextView buttonPublishDynamic;

  @NonNull
  public final IconTextView buttonPublishVideo;

  private DigitalkeyMoreDialogBinding(@NonNull FrameLayout rootView,
      @NonNull IconTextView buttonPublishDynamic, @NonNull IconTextView buttonPublishVideo) {
    this.rootView = rootView;
    this.buttonPublishDynamic = buttonPublishDynamic;
    this.buttonPublishVideo = buttonPublishVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalkeyMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalkeyMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create the root's layout params while
    // still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.digitalkey_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalkeyMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both views are missing, the message names
    // button_publish_dynamic, because that lookup fails first.
    missingId: {
      id = R.id.button_publish_dynamic;
      IconTextView buttonPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishDynamic == null) {
        break missingId;
      }

      id = R.id.button_publish_video;
      IconTextView buttonPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishVideo == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a FrameLayout fails here with
      // ClassCastException, after both children were found.
      return new DigitalkeyMoreDialogBinding((FrameLayout) rootView, buttonPublishDynamic,
          buttonPublishVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
