/*
 * Binds the vehicle_ctrl_layout_main_body layout, a LinearLayout root that holds three included
 * sub-layouts and one plain view. Each included part is wrapped in its own binding, so callers
 * reach its children through that object, while modelViewArea is kept as a bare View. bind checks
 * IDs in a fixed order: abnormal tip, endurance, status description, then model view area. The
 * first one missing decides which resource name the thrown exception carries.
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

public final class VehicleCtrlLayoutMainBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 异常提示
     */
    @NonNull
    public final VehicleCtrlLayoutAbnormalTipBinding layoutAbnormalTip;

    /**
     * 续航里程
     */
    @NonNull
    public final VehicleCtrlLayoutEnduranceBinding layoutEndurance;

    /**
     * Wrapper over the included sub-layout, bound from the view with ID layout_status_description.
     */
    @NonNull
    public final VehicleCtrlLayoutStatusDescriptionBinding layoutStatusDescription;

    /**
     * Typed only as View, so a caller that needs a specific subclass must cast it itself.
     */
    @NonNull
    public final View modelViewArea;

    private VehicleCtrlLayoutMainBodyBinding(@NonNull LinearLayout rootView,
            @NonNull VehicleCtrlLayoutAbnormalTipBinding layoutAbnormalTip,
            @NonNull VehicleCtrlLayoutEnduranceBinding layoutEndurance,
            @NonNull VehicleCtrlLayoutStatusDescriptionBinding layoutStatusDescription,
            @NonNull View modelViewArea) {
        this.rootView = rootView;
        this.layoutAbnormalTip = layoutAbnormalTip;
        this.layoutEndurance = layoutEndurance;
        this.layoutStatusDescription = layoutStatusDescription;
        this.modelViewArea = modelViewArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutMainBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutMainBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_main_body, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutMainBodyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_abnormal_tip;
            View layoutAbnormalTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutAbnormalTip == null) {
                break missingId;
            }
            // The nested bind runs right after its container is found, so a missing view inside
            // the abnormal-tip layout is reported before endurance is even looked up.
            VehicleCtrlLayoutAbnormalTipBinding binding_layoutAbnormalTip = VehicleCtrlLayoutAbnormalTipBinding.bind(
                    layoutAbnormalTip);

            id = R.id.layout_endurance;
            View layoutEndurance = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndurance == null) {
                break missingId;
            }
            VehicleCtrlLayoutEnduranceBinding binding_layoutEndurance = VehicleCtrlLayoutEnduranceBinding.bind(
                    layoutEndurance);

            id = R.id.layout_status_description;
            View layoutStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusDescription == null) {
                break missingId;
            }
            VehicleCtrlLayoutStatusDescriptionBinding binding_layoutStatusDescription = VehicleCtrlLayoutStatusDescriptionBinding.bind(
                    layoutStatusDescription);

            id = R.id.model_view_area;
            // Looked up last, so a missing model_view_area is reported only when all three
            // included layouts and their own children were found.
            View modelViewArea = ViewBindings.findChildViewById(rootView, id);
            if (modelViewArea == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every lookup; a root of another type throws
            // ClassCastException here, not the missing-view exception.
            return new VehicleCtrlLayoutMainBodyBinding((LinearLayout) rootView,
                    binding_layoutAbnormalTip, binding_layoutEndurance,
                    binding_layoutStatusDescription, modelViewArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
