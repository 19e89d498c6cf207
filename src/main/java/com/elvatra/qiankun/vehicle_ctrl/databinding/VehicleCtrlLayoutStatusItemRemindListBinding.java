/*
 * Turns the reminder-page layout into a typed holder with two required children. inflate loads the
 * layout unattached, adds it to the parent on request, and passes it to bind. bind resolves each
 * child in turn and only builds the instance once both are found, so callers never see a
 * half-filled binding.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Binding for the reminder page: a FrameLayout root holding the empty-state view and the
 * reminder list, both required.
 */
public final class VehicleCtrlLayoutStatusItemRemindListBinding implements ViewBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView remindList;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout root itself, which bind
        // casts; attaching to the parent happens only through the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_item_remind_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private VehicleCtrlLayoutStatusItemRemindListBinding(@NonNull FrameLayout frameLayout, @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.emptyView = emptyView;
        this.remindList = recyclerView;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemRemindListBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception below names the child that failed.
        // empty_view is checked first, so when both children are missing, only empty_view is
        // reported.
        int id = R.id.empty_view;
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            id = R.id.remind_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Reached only when both lookups succeed. The cast requires view to be the
                // layout's root FrameLayout.
                return new VehicleCtrlLayoutStatusItemRemindListBinding((FrameLayout) view, emptyView, recyclerView);
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
