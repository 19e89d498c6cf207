/*
 * Wraps the vehicle_mix_fragment layout: a ConstraintLayout root that holds a FrameLayout fragment
 * container and a CommonHeaderToolbarLayout header. The inflate overloads inflate the layout, add
 * it to a parent if asked, and pass the root to bind. bind resolves both children by id before it
 * builds the instance.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleMixFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonHeaderToolbarLayout layoutToolbar;

  @NonNull
  public static VehicleMixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleMixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the next step attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_mix_fragment, parent, false);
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

  private VehicleMixFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CommonHeaderToolbarLayout layoutToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static VehicleMixFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up first, so if both views are missing the error names
    // fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The generic lookup is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException instead of the missing-id error.
      CommonHeaderToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new VehicleMixFragmentBinding((ConstraintLayout) rootView, fragmentContainer, layoutToolbar);
    }
    // getResourceName turns the int id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
