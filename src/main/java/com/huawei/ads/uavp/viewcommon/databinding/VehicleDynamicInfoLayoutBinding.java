/*
 * Binds vehicle_dynamic_info_layout, a ConstraintLayout root with a background image, a
 * LinearLayout container and two text views, one bound to the remaining-distance id and one to the
 * speed id. Callers obtain it through inflate or by passing an already inflated root to bind.
 * Either way bind does all the lookups in a fixed order. If a view is missing, bind fails with a
 * NullPointerException naming the first missing view, so no instance can exist with a null field.
 */
package com.huawei.ads.uavp.viewcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class VehicleDynamicInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView vehicleDynamicInfoBg;

    @NonNull
    public final LinearLayout vehicleDynamicInfoContainer;

    /**
     * The two text fields are distinct views bound to vehicle_dynamic_info_remain_distance_content
     * and vehicle_dynamic_info_speed_content; swapping those ids in the layout would swap what
     * each field refers to.
     */
    @NonNull
    public final AppCompatTextView vehicleDynamicInfoRemainDistanceContent;

    @NonNull
    public final AppCompatTextView vehicleDynamicInfoSpeedContent;

    @NonNull
    public static VehicleDynamicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so attachToParent is false and no parent is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleDynamicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.vehicle_dynamic_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same instance passed to bind, and all four bound children sit beneath it.
        return rootView;
    }

    private VehicleDynamicInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView vehicleDynamicInfoBg, @NonNull LinearLayout vehicleDynamicInfoContainer,
            @NonNull AppCompatTextView vehicleDynamicInfoRemainDistanceContent,
            @NonNull AppCompatTextView vehicleDynamicInfoSpeedContent) {
        this.rootView = rootView;
        this.vehicleDynamicInfoBg = vehicleDynamicInfoBg;
        this.vehicleDynamicInfoContainer = vehicleDynamicInfoContainer;
        this.vehicleDynamicInfoRemainDistanceContent = vehicleDynamicInfoRemainDistanceContent;
        this.vehicleDynamicInfoSpeedContent = vehicleDynamicInfoSpeedContent;
    }

    @NonNull
    public static VehicleDynamicInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is bg, container, remaining distance, then speed, and it decides the
            // reported id; if speed and container are both missing, the error names
            // vehicle_dynamic_info_container.
            id = R.id.vehicle_dynamic_info_bg;
            AppCompatImageView vehicleDynamicInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoBg == null) {
                break missingId;
            }
            id = R.id.vehicle_dynamic_info_container;
            LinearLayout vehicleDynamicInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoContainer == null) {
                break missingId;
            }
            id = R.id.vehicle_dynamic_info_remain_distance_content;
            // The lookup does not match rootView itself, so each of these ids must be on a
            // descendant.
            AppCompatTextView vehicleDynamicInfoRemainDistanceContent = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoRemainDistanceContent == null) {
                break missingId;
            }
            id = R.id.vehicle_dynamic_info_speed_content;
            AppCompatTextView vehicleDynamicInfoSpeedContent = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoSpeedContent == null) {
                break missingId;
            }

            // Reached only when all four lookups have succeeded.
            return new VehicleDynamicInfoLayoutBinding((ConstraintLayout) rootView, vehicleDynamicInfoBg,
                    vehicleDynamicInfoContainer, vehicleDynamicInfoRemainDistanceContent,
                    vehicleDynamicInfoSpeedContent);
        }
        // id is read only on this path, where it still holds the id of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
