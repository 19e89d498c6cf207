/*
 * Wraps a LinearLayout root that holds a RecyclerView under the framework list id. The same root
 * is also exposed as listContainer. inflate creates the layout, attaches it to the parent only on
 * request, and hands it to bind. bind then resolves the single required child or throws
 * NullPointerException naming it.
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

public final class CommunityPopLayoutPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Set to the root view itself in bind, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout listContainer;

  private CommunityPopLayoutPublishBinding(@NonNull LinearLayout rootView,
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
  public static CommunityPopLayoutPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopLayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout params while
    // still being returned by inflate.
    View root = inflater.inflate(R.layout.community_pop_layout_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopLayoutPublishBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, not a child lookup, so it adds no failure
      // case beyond the cast.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new CommunityPopLayoutPublishBinding((LinearLayout) rootView, list, listContainer);
    }
    // With list as the only looked-up child, the message can name only android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
