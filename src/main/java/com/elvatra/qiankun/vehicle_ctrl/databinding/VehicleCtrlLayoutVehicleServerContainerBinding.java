/*
 * Binds the vehicle_ctrl_layout_vehicle_server_container layout, a ConstraintLayout root with an
 * image and two text views, to typed fields. inflate builds the hierarchy and calls bind, which
 * looks up img, tv_title and tv_unread in that order. It throws on the first one missing, or else
 * passes all three to the private constructor.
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
 * 车辆服务container
 */
public final class VehicleCtrlLayoutVehicleServerContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed AppCompatImageView, so the view with id img must be that class or a subclass, or bind
     * fails on assignment.
     */
    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUnread;

    private VehicleCtrlLayoutVehicleServerContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvUnread) {
        this.rootView = rootView;
        this.img = img;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so layout params fit the parent. The add below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_server_container, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A break jumps straight to the throw after the block, carrying the id of the view not
        // found.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            // Only reached when all three views exist. The root is cast to ConstraintLayout, which
            // throws ClassCastException for any other root type.
            return new VehicleCtrlLayoutVehicleServerContainerBinding((ConstraintLayout) rootView,
                    img, tvTitle, tvUnread);
        }
        // If img and tv_unread are both absent, only img is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
