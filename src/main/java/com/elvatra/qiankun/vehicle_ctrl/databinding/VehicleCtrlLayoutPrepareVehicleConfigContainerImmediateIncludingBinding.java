/*
 * Binds the vehicle_ctrl_layout_prepare_vehicle_config_container_immediate_including layout, a
 * LinearLayout that holds nine PrepareConfigLayout rows named for settings such as air
 * conditioning, defrosting, seat heating and steering-wheel heating. It can be used alone through
 * inflate, or nested, where the container binding passes the included view to bind. bind requires
 * all nine rows: lookups run in a fixed order, and the first absent ID ends the search with a
 * NullPointerException naming it. So a layout missing any row cannot be bound at all.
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
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

public final class VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every row shares the PrepareConfigLayout type, so only the field name tells the rows apart.
     */
    @NonNull
    public final PrepareConfigLayout acItem;

    @NonNull
    public final PrepareConfigLayout airPurifyItem;

    @NonNull
    public final PrepareConfigLayout coolHeatBoxItem;

    @NonNull
    public final PrepareConfigLayout frontDefrostItem;

    @NonNull
    public final PrepareConfigLayout rearDefrostItem;

    @NonNull
    public final PrepareConfigLayout seatHeatItem;

    @NonNull
    public final PrepareConfigLayout seatVentilationItem;

    @NonNull
    public final PrepareConfigLayout sideMirrorHeatItem;

    @NonNull
    public final PrepareConfigLayout steeringWheelHeatItem;

    /**
     * Parameter order must match the argument order at the return in bind; since all nine rows
     * share one type, swapping two arguments would still compile but point fields at the wrong
     * rows.
     */
    private VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding(
            @NonNull LinearLayout rootView, @NonNull PrepareConfigLayout acItem,
            @NonNull PrepareConfigLayout airPurifyItem, @NonNull PrepareConfigLayout coolHeatBoxItem,
            @NonNull PrepareConfigLayout frontDefrostItem,
            @NonNull PrepareConfigLayout rearDefrostItem,
            @NonNull PrepareConfigLayout seatHeatItem,
            @NonNull PrepareConfigLayout seatVentilationItem,
            @NonNull PrepareConfigLayout sideMirrorHeatItem,
            @NonNull PrepareConfigLayout steeringWheelHeatItem) {
        this.rootView = rootView;
        this.acItem = acItem;
        this.airPurifyItem = airPurifyItem;
        this.coolHeatBoxItem = coolHeatBoxItem;
        this.frontDefrostItem = frontDefrostItem;
        this.rearDefrostItem = rearDefrostItem;
        this.seatHeatItem = seatHeatItem;
        this.seatVentilationItem = seatVentilationItem;
        this.sideMirrorHeatItem = sideMirrorHeatItem;
        this.steeringWheelHeatItem = steeringWheelHeatItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the nested use in the container
        // layout goes through bind instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_container_immediate_including, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the row that was not
        // found.
        int id;
        missingId: {
            // Lookups follow field order, starting with ac_item and ending with
            // steering_wheel_heat_item.
            id = R.id.ac_item;
            PrepareConfigLayout acItem = ViewBindings.findChildViewById(rootView, id);
            if (acItem == null) {
                break missingId;
            }

            id = R.id.air_purify_item;
            PrepareConfigLayout airPurifyItem = ViewBindings.findChildViewById(rootView, id);
            if (airPurifyItem == null) {
                break missingId;
            }

            id = R.id.cool_heat_box_item;
            PrepareConfigLayout coolHeatBoxItem = ViewBindings.findChildViewById(rootView, id);
            if (coolHeatBoxItem == null) {
                break missingId;
            }

            id = R.id.front_defrost_item;
            PrepareConfigLayout frontDefrostItem = ViewBindings.findChildViewById(rootView, id);
            if (frontDefrostItem == null) {
                break missingId;
            }

            id = R.id.rear_defrost_item;
            PrepareConfigLayout rearDefrostItem = ViewBindings.findChildViewById(rootView, id);
            if (rearDefrostItem == null) {
                break missingId;
            }

            id = R.id.seat_heat_item;
            PrepareConfigLayout seatHeatItem = ViewBindings.findChildViewById(rootView, id);
            if (seatHeatItem == null) {
                break missingId;
            }

            id = R.id.seat_ventilation_item;
            PrepareConfigLayout seatVentilationItem = ViewBindings.findChildViewById(rootView, id);
            if (seatVentilationItem == null) {
                break missingId;
            }

            id = R.id.side_mirror_heat_item;
            PrepareConfigLayout sideMirrorHeatItem = ViewBindings.findChildViewById(rootView, id);
            if (sideMirrorHeatItem == null) {
                break missingId;
            }

            id = R.id.steering_wheel_heat_item;
            PrepareConfigLayout steeringWheelHeatItem = ViewBindings.findChildViewById(rootView, id);
            if (steeringWheelHeatItem == null) {
                break missingId;
            }

            // The root is cast only after all nine rows are found, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding(
                    (LinearLayout) rootView, acItem, airPurifyItem, coolHeatBoxItem,
                    frontDefrostItem, rearDefrostItem, seatHeatItem, seatVentilationItem,
                    sideMirrorHeatItem, steeringWheelHeatItem);
        }
        // Example: a layout lacking side_mirror_heat_item passes the first seven lookups and the
        // message names side_mirror_heat_item; a row also missing later, such as
        // steering_wheel_heat_item, is not reported in the same failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
