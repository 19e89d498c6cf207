/*
 * Binds a single picker row: a LinearLayout root with a checkbox item, a selection image and a
 * cycle text view. inflate hands the inflated root to bind, which must find all three children by
 * id before the private constructor stores them. A missing child ends in a NullPointerException
 * naming its id.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is resolved before ivSelect and tvCycle, so if it is absent the error names
   * item_checkbox, even when the others are missing too.
   */
  @NonNull
  public final CommonCheckBoxItemLayout itemCheckbox;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCycle;

  private VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCheckBoxItemLayout itemCheckbox, @NonNull ImageView ivSelect,
      @NonNull TextView tvCycle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.ivSelect = ivSelect;
    this.tvCycle = tvCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true, the following
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_dialog_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      CommonCheckBoxItemLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new VehicleCtrlLayoutPrepareVehicleDialogPickerItemBinding((LinearLayout) rootView,
          itemCheckbox, ivSelect, tvCycle);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
