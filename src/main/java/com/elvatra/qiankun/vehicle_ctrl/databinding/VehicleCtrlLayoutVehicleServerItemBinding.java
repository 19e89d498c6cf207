/*
 * Binds the vehicle_ctrl_layout_vehicle_server_item layout, a ConstraintLayout root with an image
 * and two text views, to typed fields. inflate builds the hierarchy and passes it to bind. bind
 * looks the views up by the platform ids background, button1 and title rather than module ids,
 * throws naming the first missing one, and otherwise builds the immutable binding.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * 车辆服务item
 */
public final class VehicleCtrlLayoutVehicleServerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final AppCompatTextView button1;

    @NonNull
    public final AppCompatTextView title;

    private VehicleCtrlLayoutVehicleServerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView background, @NonNull AppCompatTextView button1,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.button1 = button1;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params. Attaching is done separately below and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_server_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // android.R.id.background comes from the platform's R class, not the module's R
            // imported above.
            id = android.R.id.background;
            AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = android.R.id.button1;
            // button1 is typed AppCompatTextView, so the view carrying that id must be a text view
            // of that class or a subclass, not a button type outside that hierarchy.
            AppCompatTextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = android.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new VehicleCtrlLayoutVehicleServerItemBinding((ConstraintLayout) rootView,
                    background, button1, title);
        }
        // Platform ids resolve to names in the android package, so a missing title is reported as
        // android:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
