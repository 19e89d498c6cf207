/*
 * Binds the vehicle_ctrl_layout_air_conditioner_switch layout, a LinearLayout root holding one
 * RecyclerView. Both inflate overloads pass the new root to bind, which requires the
 * recycler_quick_rc child before building the binding. If that child is absent, a
 * NullPointerException naming it is thrown instead.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    @NonNull
    public final RecyclerView recyclerQuickRc;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerSwitchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root rather than the parent. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_switch, parent, false);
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

    private VehicleCtrlLayoutAirConditionerSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerQuickRc) {
        this.rootView = rootView;
        this.recyclerQuickRc = recyclerQuickRc;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerSwitchBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // With a single required child, any failure here names recycler_quick_rc. The cast below
        // also requires the root to be a LinearLayout.
        missingId: {
            id = R.id.recycler_quick_rc;
            RecyclerView recyclerQuickRc = ViewBindings.findChildViewById(view, id);
            if (recyclerQuickRc == null) {
                break missingId;
            }

            return new VehicleCtrlLayoutAirConditionerSwitchBinding((LinearLayout) view,
                    recyclerQuickRc);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
