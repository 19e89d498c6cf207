/*
 * Binds the pick-up to-do layout, a ConstraintLayout root holding a RecyclerView list and a title.
 * Both inflate variants create the layout's own root view, optionally add it to a parent, and pass
 * that root to bind. bind resolves the two children, then casts the root to ConstraintLayout.
 */
package com.elvatra.qiankun.vehicle.databinding;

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

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewPickUpTodoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts rootView to it; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VehicleResourceViewPickUpTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root rather than parent, while
    // parent, if given, still supplies layout params; adding it by hand afterwards keeps that root
    // for bind.
    View root = inflater.inflate(R.layout.vehicle_resource_view_pick_up_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // wrong root type would be.
      return new VehicleResourceViewPickUpTodoBinding((ConstraintLayout) rootView, listView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
