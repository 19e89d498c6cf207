/*
 * Wraps the car_floor_info_bubble layout, a FrameLayout root with a single TextView child. inflate
 * builds the tree and passes its root to bind, which fails at once if the TextView is absent, so a
 * returned binding always has textView set.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CarFloorInfoBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private CarFloorInfoBubbleBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFloorInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the bubble root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarFloorInfoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the FrameLayout root, and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.car_floor_info_bubble, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFloorInfoBubbleBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed, and a missing child is reported
    // straight away by its resource name.
    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the bound view to be the FrameLayout root, and a different root type
    // throws ClassCastException.
    return new CarFloorInfoBubbleBinding((FrameLayout) rootView, textView);
  }
}
