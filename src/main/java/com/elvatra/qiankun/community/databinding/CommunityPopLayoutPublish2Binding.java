/*
 * Wraps a LinearLayout whose root also serves as the list container and which holds a RecyclerView
 * under the framework list id. inflate builds the layout, adds it to the parent only when asked,
 * and calls bind. bind needs only that one child; the container field is the root itself, so it
 * cannot be missing.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.community.R;

public final class CommunityPopLayoutPublish2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Refers to the very same LinearLayout as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout listContainer;

  private CommunityPopLayoutPublish2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.list = list;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopLayoutPublish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopLayoutPublish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below so
    // that bind receives this layout's root.
    View root = inflater.inflate(R.layout.community_pop_layout_publish2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopLayoutPublish2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is done here; the root is reused, so a root of another type throws
      // ClassCastException here.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new CommunityPopLayoutPublish2Binding((LinearLayout) rootView, list, listContainer);
    }
    // Only the list lookup can break out, so id here is always android.R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
