/*
 * Wraps a layout whose LinearLayout root exposes no child views by id, so bind only checks and
 * casts the root and looks up nothing else.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutStatusItemInspectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static VehicleCtrlLayoutStatusItemInspectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, with viewGroup only supplying layout params, then adds the root to
     * viewGroup when attachToParent is true, which requires a non-null viewGroup.
     */
    @NonNull
    public static VehicleCtrlLayoutStatusItemInspectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_item_inspection, viewGroup, false);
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

    private VehicleCtrlLayoutStatusItemInspectionBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemInspectionBinding bind(@NonNull View view) {
        // With no child views to look up, a null view is the only failure reported by name, as a
        // NullPointerException with the message "rootView"; a non-null view that is not a
        // LinearLayout fails the cast instead.
        if (view != null) {
            return new VehicleCtrlLayoutStatusItemInspectionBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
