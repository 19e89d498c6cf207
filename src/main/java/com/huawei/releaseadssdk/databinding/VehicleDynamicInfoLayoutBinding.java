package com.huawei.releaseadssdk.databinding;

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

/**
 * Binds the views of vehicle_dynamic_info_layout. Every field is looked up once in bind and held
 * for the life of this object, so a field is never null after construction.
 */
public final class VehicleDynamicInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView vehicleDynamicInfoBg;

    @NonNull
    public final LinearLayout vehicleDynamicInfoContainer;

    @NonNull
    public final AppCompatTextView vehicleDynamicInfoRemainDistanceContent;

    @NonNull
    public final AppCompatTextView vehicleDynamicInfoSpeedContent;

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
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the view binding object of this layout without a parent.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VehicleDynamicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view binding object of this layout.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @param parent An optional parent view to be used as the parent of the inflated views.
     * @param attachToParent Whether the inflated views should be attached to the parent view.
     *                       If false, {@code parent } is still used to provide LayoutParams
     *                       for the root view.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VehicleDynamicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attachToParent forced to false so the root view is returned rather than
        // the parent, and parent only supplies LayoutParams; attaching is done by hand below.
        View view =
            inflater.inflate(R.layout.vehicle_dynamic_info_layout, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null, because parent is used
            // without a check.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the view in the {@code View} to this object.
     *
     * @param rootView The root view of this layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VehicleDynamicInfoLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break it still names the first view that
        // was not found.
        int id;
        // Any lookup that returns null breaks out of this block to the error path; only a layout
        // with all four views reaches the constructor.
        missingId:
        {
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
            AppCompatTextView vehicleDynamicInfoRemainDistanceContent = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoRemainDistanceContent == null) {
                break missingId;
            }

            id = R.id.vehicle_dynamic_info_speed_content;
            AppCompatTextView vehicleDynamicInfoSpeedContent = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDynamicInfoSpeedContent == null) {
                break missingId;
            }

            // The cast fails if the root of the passed view is not a ConstraintLayout, for example
            // when bind is given a view from another layout.
            return new VehicleDynamicInfoLayoutBinding((ConstraintLayout) rootView,
                vehicleDynamicInfoBg, vehicleDynamicInfoContainer,
                vehicleDynamicInfoRemainDistanceContent, vehicleDynamicInfoSpeedContent);
        }
        // Resolves the numeric ID to its resource name so the message names the missing view
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
