/*
 * Holds typed references to the views of the vehicle_ctrl_layout_location_info layout: four
 * address, distance, status and update-time texts, the text view named line, an inner LinearLayout
 * and a RecyclerView. Callers get an instance only through inflate or bind. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and either returns a fully filled binding or throws, naming the first ID it could not find.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutLocationInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clLayout is the very same object as the root view, because bind fills it by casting rootView
     * and not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final HwTextView line;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final RecyclerView recyclerQuickRc;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvUpdateTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private VehicleCtrlLayoutLocationInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLayout, @NonNull HwTextView line,
            @NonNull LinearLayout llLayout, @NonNull RecyclerView recyclerQuickRc,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUpdateTime) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.line = line;
        this.llLayout = llLayout;
        this.recyclerQuickRc = recyclerQuickRc;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container and
        // stays detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params for
        // the root from it without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_location_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutLocationInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return; id still holds
        // the ID being looked up, which the code after the block reports.
        missingId: {
            // Throws ClassCastException if the view passed in is not a ConstraintLayout; no ID
            // lookup happens for clLayout.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.line;
            // findChildViewById searches the root's descendants; a view with this ID but another
            // class fails at the assignment's cast instead of being reported as missing.
            HwTextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.recycler_quick_rc;
            RecyclerView recyclerQuickRc = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuickRc == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            return new VehicleCtrlLayoutLocationInfoBinding((ConstraintLayout) rootView, clLayout,
                    line, llLayout, recyclerQuickRc, tvAddress, tvDistance, tvStatus,
                    tvUpdateTime);
        }
        // Example: if tv_distance is absent, the checks for line, ll_layout, recycler_quick_rc and
        // tv_address pass, id is left as R.id.tv_distance, and the message ends with that ID's
        // full resource name as getResourceName returns it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
