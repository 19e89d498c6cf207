/*
 * Binds the vehicle_ctrl_layout_air_conditioner_fragrance layout: a RecyclerView, a line view and
 * a title inside a ConstraintLayout root. inflate creates the root and passes it to bind, which
 * checks each required child by id before building the binding. The root is stored twice,
 * privately for getRoot and publicly as rootView. A missing child raises NullPointerException with
 * its resource name.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerFragranceBinding implements ViewBinding {
    /**
     * Holds the same object as the public rootView field, because bind passes that view for both
     * arguments; getRoot returns this one.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    
    @NonNull
    public final RecyclerView configDetailList;

    
    @NonNull
    public final View line;

    
    /**
     * The layout root itself, not a child found by id. It is always the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerFragranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerFragranceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching so that bind gets the layout root. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_fragrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    private VehicleCtrlLayoutAirConditionerFragranceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView configDetailList, @NonNull View line,
            @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.configDetailList = configDetailList;
        this.line = line;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerFragranceBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.config_detail_list;
            RecyclerView configDetailList = ViewBindings.findChildViewById(view, id);
            if (configDetailList == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast before tv_title is looked up. If the view is not a
            // ConstraintLayout, ClassCastException is thrown here even when tv_title is also
            // absent.
            ConstraintLayout rootView = (ConstraintLayout) view;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root object fills both the rootLayout and rootView parameters.
            return new VehicleCtrlLayoutAirConditionerFragranceBinding(rootView, configDetailList,
                    line, rootView, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
