/*
 * Binds the explore_devices_popup_layout layout, a ConstraintLayout root holding a RecyclerView
 * and a text view, and exposes both as final fields. inflate creates the tree without attaching,
 * optionally adds it to a parent, and hands it to bind. bind returns a binding only if both ids
 * resolve.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

public final class ExploreDevicesPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDisconnect;

  @NonNull
  public static ExploreDevicesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDevicesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_devices_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ExploreDevicesPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDisconnect) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static ExploreDevicesPopupLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // recycler_view is checked before tv_disconnect, so with both absent the message names
    // recycler_view.
    findMissingResource:
    {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break findMissingResource;
      }
      id = R.id.tv_disconnect;
      AppCompatTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break findMissingResource;
      }
      // Both lookups succeeded here; a root that is not a ConstraintLayout still fails this cast.
      return new ExploreDevicesPopupLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvDisconnect);
    }
    // id is left at the lookup that failed, and its resource name becomes part of the exception
    // text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
