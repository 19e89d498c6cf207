/*
 * Binds the vehicle_ctrl_layout_air_conditioner_action layout, whose LinearLayout root holds a
 * single RecyclerView. inflate builds the root and passes it to bind, which requires the
 * recycler_quick_rc child before constructing the binding. If that child is absent, the resource
 * name goes into a NullPointerException instead.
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

public final class VehicleCtrlLayoutAirConditionerActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    @NonNull
    public final RecyclerView recyclerQuickRc;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that inflate returns the layout root for bind. The manual
        // addView afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_action, parent, false);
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

    private VehicleCtrlLayoutAirConditionerActionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerQuickRc) {
        this.rootView = rootView;
        this.recyclerQuickRc = recyclerQuickRc;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActionBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // Only one child is required, so a failure here always reports recycler_quick_rc.
        missingId: {
            id = R.id.recycler_quick_rc;
            RecyclerView recyclerQuickRc = ViewBindings.findChildViewById(view, id);
            if (recyclerQuickRc == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new VehicleCtrlLayoutAirConditionerActionBinding((LinearLayout) view, recyclerQuickRc);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
