/*
 * Binds the function item layout: a RelativeLayout root holding an icon and two text views.
 * inflate creates the view tree and always hands it to bind. bind looks up each child by id in a
 * fixed order and either fills every field or throws a NullPointerException naming the first id it
 * could not find. The root is reachable both through getRoot and as the public vehicleFunc field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutItemFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvFunctionName;

  @NonNull
  public final AppCompatTextView tvSubItem;

  @NonNull
  public final RelativeLayout vehicleFunc;

  private VehicleCtrlLayoutItemFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvFunctionName,
      @NonNull AppCompatTextView tvSubItem, @NonNull RelativeLayout vehicleFunc) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvFunctionName = tvFunctionName;
    this.tvSubItem = tvSubItem;
    this.vehicleFunc = vehicleFunc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attachToParent alone decides whether the view is
    // added; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutItemFunctionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to reach the error path, and code after the block
    // runs only on such a break, since a full pass returns inside it. Example: if img_icon is
    // found but tv_function_name is not, id still holds R.id.tv_function_name at the break, so the
    // message ends with that resource's package:id/tv_function_name name.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      AppCompatTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_sub_item;
      AppCompatTextView tvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem == null) {
        break missingId;
      }

      // vehicleFunc is the root cast, not a searched child, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view error.
      RelativeLayout vehicleFunc = (RelativeLayout) rootView;

      return new VehicleCtrlLayoutItemFunctionBinding((RelativeLayout) rootView, imgIcon,
          tvFunctionName, tvSubItem, vehicleFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
