/*
 * Binds the vehicle_ctrl_layout_air_conditioner_activation_temp layout: three text buttons and a
 * text view inside a ConstraintLayout root. inflate creates the view tree and delegates to bind,
 * which finds each child by id in a fixed order and builds the binding only when all four exist.
 * The first missing id is turned into its resource name for a NullPointerException. The fields are
 * final and set once in the private constructor.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerActivationTempBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    @NonNull
    public final AppCompatTextView btn35;

    
    @NonNull
    public final AppCompatTextView btn40;

    
    @NonNull
    public final AppCompatTextView btn45;

    
    @NonNull
    public final AppCompatTextView tvTemp;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActivationTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActivationTempBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root that bind expects. A
        // true attachToParent adds it to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_activation_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private VehicleCtrlLayoutAirConditionerActivationTempBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btn35, @NonNull AppCompatTextView btn40,
            @NonNull AppCompatTextView btn45, @NonNull AppCompatTextView tvTemp) {
        this.rootView = rootView;
        this.btn35 = btn35;
        this.btn40 = btn40;
        this.btn45 = btn45;
        this.tvTemp = tvTemp;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerActivationTempBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // Lookups run btn_35, btn_40, btn_45, then tv_temp, and the first one that fails decides
        // the reported id. For example, if btn_40 and tv_temp are both absent, the message names
        // btn_40 because the block exits before tv_temp is tried.
        missingId: {
            id = R.id.btn_35;
            AppCompatTextView btn35 = ViewBindings.findChildViewById(view, id);
            if (btn35 == null) {
                break missingId;
            }

            id = R.id.btn_40;
            AppCompatTextView btn40 = ViewBindings.findChildViewById(view, id);
            if (btn40 == null) {
                break missingId;
            }

            id = R.id.btn_45;
            AppCompatTextView btn45 = ViewBindings.findChildViewById(view, id);
            if (btn45 == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(view, id);
            if (tvTemp == null) {
                break missingId;
            }

            // This cast requires the bound view to be the ConstraintLayout root; binding a child
            // or a root of another type throws ClassCastException.
            return new VehicleCtrlLayoutAirConditionerActivationTempBinding((ConstraintLayout) view,
                    btn35, btn40, btn45, tvTemp);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
