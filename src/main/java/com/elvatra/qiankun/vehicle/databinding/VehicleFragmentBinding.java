/*
 * Wraps the vehicle_fragment layout, whose FrameLayout root also serves as the content field.
 * inflate creates the view, and bind wraps it without looking up any children.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public static VehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it set the root's layout params without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_fragment, parent, false);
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

  private VehicleFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public static VehicleFragmentBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and the root are the same object, so getRoot() and content return one view. A root
    // that isn't a FrameLayout fails here with ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new VehicleFragmentBinding((FrameLayout) rootView, content);
  }
}
