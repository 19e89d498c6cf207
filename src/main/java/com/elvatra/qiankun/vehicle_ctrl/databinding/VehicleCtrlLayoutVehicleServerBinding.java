/*
 * Binds the vehicle_ctrl_layout_vehicle_server layout, a LinearLayout root holding a RecyclerView
 * and two text views, to typed fields. inflate creates the hierarchy and defers to bind, which
 * checks recycler_server, tv_more and tv_title in that order. It throws naming the first missing
 * one, or else builds the immutable binding.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * 车辆服务
 */
public final class VehicleCtrlLayoutVehicleServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerServer;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    private VehicleCtrlLayoutVehicleServerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerServer, @NonNull AppCompatTextView tvMore,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerServer = recyclerServer;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The actual add happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleServerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // break leaves the block with id set to the failing lookup, skipping the return.
        missingId: {
            id = R.id.recycler_server;
            RecyclerView recyclerServer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerServer == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new VehicleCtrlLayoutVehicleServerBinding((LinearLayout) rootView, recyclerServer,
                    tvMore, tvTitle);
        }
        // Turns the failing id into its full resource name, for example one ending in :id/tv_title
        // when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
