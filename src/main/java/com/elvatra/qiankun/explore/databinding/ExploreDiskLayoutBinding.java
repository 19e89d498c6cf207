/*
 * Binds the explore_disk_layout screen frame: a ConstraintLayout root holding a CommonTitleLayout
 * title bar and a NestedScrollView body. inflate produces the tree, and bind checks
 * explore_disk_body and then title_bar, returning the binding only when both exist.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.explore.R;

public final class ExploreDiskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView exploreDiskBody;

  @NonNull
  public final CommonTitleLayout titleBar;

  /**
   * Private; it is reached only through bind, after both lookups succeed.
   */
  private ExploreDiskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView exploreDiskBody, @NonNull CommonTitleLayout titleBar) {
    this.rootView = rootView;
    this.exploreDiskBody = exploreDiskBody;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Adding the view happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.explore_disk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDiskLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.explore_disk_body;
      NestedScrollView exploreDiskBody = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskBody == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ExploreDiskLayoutBinding((ConstraintLayout) rootView, exploreDiskBody, titleBar);
    }
    // If explore_disk_body is found but title_bar is not, id is R.id.title_bar and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
