/*
 * Holds typed references to a LinearLayout root that contains a RelativeLayout with id
 * ic_bluetooth and an AppCompatTextView for the status description. inflate creates the tree from
 * its layout resource and hands it to bind, which finds both children before the private
 * constructor stores them, so neither public field can be null.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutStatusDescriptionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout icBluetooth;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvStatusDescription;

    @NonNull
    public static VehicleCtrlLayoutStatusDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, with the parent only providing layout params, then adds the root to
     * viewGroup when attachToParent is true, which requires viewGroup to be non-null.
     */
    @NonNull
    public static VehicleCtrlLayoutStatusDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_description, viewGroup, false);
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

    private VehicleCtrlLayoutStatusDescriptionBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.icBluetooth = relativeLayout;
        this.tvStatusDescription = appCompatTextView;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusDescriptionBinding bind(@NonNull View view) {
        // icBluetooth is looked up as a RelativeLayout, not an image view, so the layout must put
        // this id on a RelativeLayout or the cast fails.
        int id = R.id.ic_bluetooth;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.tv_status_description;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new VehicleCtrlLayoutStatusDescriptionBinding((LinearLayout) view, relativeLayout, appCompatTextView);
            }
        }
        // id names the lookup that failed: ic_bluetooth when the first view is missing, otherwise
        // tv_status_description.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
