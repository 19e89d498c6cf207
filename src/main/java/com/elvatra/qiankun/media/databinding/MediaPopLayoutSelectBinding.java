/*
 * Wraps the media_pop_layout_select layout, whose LinearLayout root holds a RecyclerView found by
 * the framework id android.R.id.list. The list lookup is the only one that can fail. The container
 * field is not searched for: it reuses the root view.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaPopLayoutSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout listContainer;

  private MediaPopLayoutSelectBinding(@NonNull LinearLayout rootView,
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
  public static MediaPopLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPopLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it keeps the parent's layout params. It is added to the
    // parent only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.media_pop_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPopLayoutSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as the container.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new MediaPopLayoutSelectBinding((LinearLayout) rootView, list, listContainer);
    }
    // This is reached only when the RecyclerView is missing, so the message always names the list
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
