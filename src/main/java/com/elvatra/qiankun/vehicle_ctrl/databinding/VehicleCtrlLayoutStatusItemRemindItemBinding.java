/*
 * Turns the reminder-row layout into a typed holder. inflate loads the layout without attaching
 * it, adds it to the given parent when asked, and then hands the view to bind. bind looks up the
 * single required child and builds the instance through the private constructor. A view inflated
 * elsewhere can go straight to bind, so both entry points share the same lookup, and a missing
 * child throws instead of leaving a null field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.IconTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Binding for one reminder row: a LinearLayout holding the required icon-and-text view.
 */
public final class VehicleCtrlLayoutStatusItemRemindItemBinding implements ViewBinding {
    @NonNull
    public final IconTextView remindItem;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the new row itself rather than the parent,
        // and bind needs that row as its root. The parent still supplies layout params, and the
        // row is attached by hand just below.
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_item_remind_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private VehicleCtrlLayoutStatusItemRemindItemBinding(@NonNull LinearLayout linearLayout, @NonNull IconTextView iconTextView) {
        this.rootView = linearLayout;
        this.remindItem = iconTextView;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindItemBinding bind(@NonNull View view) {
        int id = R.id.remind_item;
        IconTextView iconTextView = (IconTextView) ViewBindings.findChildViewById(view, id);
        if (iconTextView != null) {
            // The cast requires view to be the layout's root LinearLayout; any other view type
            // throws ClassCastException.
            return new VehicleCtrlLayoutStatusItemRemindItemBinding((LinearLayout) view, iconTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
