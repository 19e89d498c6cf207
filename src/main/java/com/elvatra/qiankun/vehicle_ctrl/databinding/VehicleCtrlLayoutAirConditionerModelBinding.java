/*
 * Binds the vehicle_ctrl_layout_air_conditioner_model layout: two text buttons and a mode label
 * inside a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds
 * each child by id and constructs the binding only when all three are present. The first missing
 * child is reported through a NullPointerException carrying its resource name.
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

public final class VehicleCtrlLayoutAirConditionerModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    @NonNull
    public final AppCompatTextView btnMakeCold;

    
    @NonNull
    public final AppCompatTextView btnWind;

    
    @NonNull
    public final AppCompatTextView tvMode;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerModelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root that bind needs, and the parent only
        // shapes its layout params. If attachToParent is true, parent must be non-null for the
        // addView that follows.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_model, parent, false);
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

    private VehicleCtrlLayoutAirConditionerModelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnMakeCold, @NonNull AppCompatTextView btnWind,
            @NonNull AppCompatTextView tvMode) {
        this.rootView = rootView;
        this.btnMakeCold = btnMakeCold;
        this.btnWind = btnWind;
        this.tvMode = tvMode;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerModelBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // The order btn_make_cold, btn_wind, tv_mode fixes which id is reported. For example, if
        // btn_wind and tv_mode are both absent, the message names btn_wind.
        missingId: {
            id = R.id.btn_make_cold;
            AppCompatTextView btnMakeCold = ViewBindings.findChildViewById(view, id);
            if (btnMakeCold == null) {
                break missingId;
            }

            id = R.id.btn_wind;
            AppCompatTextView btnWind = ViewBindings.findChildViewById(view, id);
            if (btnWind == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            AppCompatTextView tvMode = ViewBindings.findChildViewById(view, id);
            if (tvMode == null) {
                break missingId;
            }

            // The view passed to bind must be the ConstraintLayout root, otherwise this cast
            // throws ClassCastException.
            return new VehicleCtrlLayoutAirConditionerModelBinding((ConstraintLayout) view, btnMakeCold,
                    btnWind, tvMode);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
