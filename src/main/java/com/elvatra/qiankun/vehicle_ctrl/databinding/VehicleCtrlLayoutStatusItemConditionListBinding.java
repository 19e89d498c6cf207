/*
 * Holds typed references to a layout whose NestedScrollView root contains a RecyclerView named
 * conditionList and four text views, tvKm, tvMileage, tvOverview and tvUpdateTime. inflate creates
 * the tree from its layout resource and passes it to bind, which locates all five children and
 * only then builds the instance, so every public field is non-null. The RecyclerView is only
 * referenced here; this class sets no adapter or layout manager on it, so the caller has to.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutStatusItemConditionListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView conditionList;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView tvKm;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvOverview;
    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, using viewGroup for layout params, and adds the root afterwards only when
     * attachToParent is true, which then requires viewGroup to be non-null.
     */
    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_item_condition_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this constructor, after every lookup has returned a view; the four TextView
     * arguments are stored in the same order bind found them.
     */
    private VehicleCtrlLayoutStatusItemConditionListBinding(@NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = nestedScrollView;
        this.conditionList = recyclerView;
        this.tvKm = textView;
        this.tvMileage = textView2;
        this.tvOverview = textView3;
        this.tvUpdateTime = textView4;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionListBinding bind(@NonNull View view) {
        // Lookups run in the order condition_list, tv_km, tv_mileage, tv_overview, tv_update_time;
        // id tracks the current one, so if only tv_overview is missing, three lookups pass and the
        // message names tv_overview.
        int id = R.id.condition_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tv_km;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_mileage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_overview;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tv_update_time;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            // The root is cast to NestedScrollView, so a tree with a different
                            // root type fails here with a ClassCastException, even when all five
                            // children were found.
                            return new VehicleCtrlLayoutStatusItemConditionListBinding((NestedScrollView) view, recyclerView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
