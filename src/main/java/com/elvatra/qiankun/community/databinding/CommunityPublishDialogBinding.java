/*
 * Holds typed references to the two icon-text buttons of the publish dialog layout, whose root is
 * a FrameLayout. Either inflate overload loads the layout and hands the root to bind, which looks
 * up each button by id and builds the holder through the private constructor. As a result, every
 * instance has both views present.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.IconTextView;
import com.elvatra.qiankun.community.R;

public final class CommunityPublishDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconTextView buttonPublishDynamic;

  @NonNull
  public final IconTextView buttonPublishVideo;

  @NonNull
  public static CommunityPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.community_publish_dialog, parent, false);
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

  private CommunityPublishDialogBinding(@NonNull FrameLayout rootView,
      @NonNull IconTextView buttonPublishDynamic, @NonNull IconTextView buttonPublishVideo) {
    this.rootView = rootView;
    this.buttonPublishDynamic = buttonPublishDynamic;
    this.buttonPublishVideo = buttonPublishVideo;
  }

  @NonNull
  public static CommunityPublishDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id keeps the last
    // id tried, so the exception names the first view that was not found.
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

      return new CommunityPublishDialogBinding((FrameLayout) rootView, buttonPublishDynamic,
          buttonPublishVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
