/*
 * Binds the pick-up to-do item layout: a ConstraintLayout root with a name, a description and an
 * operate control, all held as AppCompatTextView. Inflation follows the list binding: the item
 * layout is inflated detached, added to parent only on request, and its own root is bound. bind
 * checks bt_operate, tv_desc and tv_name in that order and throws on the first one missing.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewPickUpTodoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so callers reach it through text view methods even though it is
   * used as an operate control.
   */
  @NonNull
  public final AppCompatTextView btOperate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  private VehicleResourceViewPickUpTodoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btOperate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here; attachment happens below, so root
    // stays the item's own view.
    View root = inflater.inflate(R.layout.vehicle_resource_view_pick_up_todo_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleResourceViewPickUpTodoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The first null lookup exits with id naming it; for example, a layout lacking tv_desc leaves
    // id at R.id.tv_desc even though bt_operate resolved, and tv_name is never searched.
    missingId: {
      id = R.id.bt_operate;
      AppCompatTextView btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VehicleResourceViewPickUpTodoItemBinding((ConstraintLayout) rootView, btOperate,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
