/*
 * Binds the vehicle_ctrl_custom_button_view layout: it inflates the layout or takes an already
 * inflated root, then looks up two RemoteCtrlActionLayout children and a divider view by id and
 * keeps them as final fields. Both inflate overloads end in bind, so an instance exists only once
 * every required child has been found. A missing child raises NullPointerException naming its
 * resource id. getRoot returns the root that bind cast to LinearLayout.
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

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

public final class VehicleCtrlCustomButtonViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    @NonNull
    public final RemoteCtrlActionLayout layoutActionLeft;

    
    @NonNull
    public final RemoteCtrlActionLayout layoutActionRight;

    
    @NonNull
    public final View viewDivider;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    @NonNull
    public static VehicleCtrlCustomButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlCustomButtonViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs, while the parent still supplies layout params. A true
        // attachToParent requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.vehicle_ctrl_custom_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VehicleCtrlCustomButtonViewBinding(@NonNull LinearLayout rootView,
                                               @NonNull RemoteCtrlActionLayout layoutActionLeft,
                                               @NonNull RemoteCtrlActionLayout layoutActionRight,
                                               @NonNull View viewDivider) {
        this.rootView = rootView;
        this.layoutActionLeft = layoutActionLeft;
        this.layoutActionRight = layoutActionRight;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static VehicleCtrlCustomButtonViewBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // Children are checked left, right, then divider, and the first absent one sets the id
        // that is reported. For example, if both action layouts exist but the divider does not,
        // the message names view_divider.
        missingId: {
            id = R.id.layout_action_left;
            RemoteCtrlActionLayout layoutActionLeft = ViewBindings.findChildViewById(view, id);
            if (layoutActionLeft == null) {
                break missingId;
            }

            id = R.id.layout_action_right;
            RemoteCtrlActionLayout layoutActionRight = ViewBindings.findChildViewById(view, id);
            if (layoutActionRight == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new VehicleCtrlCustomButtonViewBinding((LinearLayout) view, layoutActionLeft,
                    layoutActionRight, viewDivider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
