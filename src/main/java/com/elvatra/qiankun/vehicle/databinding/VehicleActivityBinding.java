/*
 * Wraps the vehicle_activity layout, whose root is a ConstraintLayout, and exposes its content
 * frame, jumper image and toolbar as fields. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id and builds the instance through the private
 * constructor. bind can also be called on its own for a view that was already inflated.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivJumper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static VehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_activity, parent, false);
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

  private VehicleActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull AppCompatImageView ivJumper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.ivJumper = ivJumper;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VehicleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view breaks out with id still holding its
    // resource, so the views after it are never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_jumper;
      AppCompatImageView ivJumper = ViewBindings.findChildViewById(rootView, id);
      if (ivJumper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong class
      // still passes the lookups first.
      return new VehicleActivityBinding((ConstraintLayout) rootView, content, ivJumper, toolbar);
    }
    // Example: if only the toolbar is missing, id is R.id.toolbar and the message ends in its
    // resource name, such as "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
