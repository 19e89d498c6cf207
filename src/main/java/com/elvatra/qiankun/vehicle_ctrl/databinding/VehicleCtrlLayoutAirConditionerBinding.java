/*
 * Binds the vehicle_ctrl_layout_air_conditioner layout, which holds an HwImageView, a loading
 * image, a TabLayout, an AppToolbar and a ViewPager2 under a LinearLayout root. Either inflate
 * overload produces the root and calls bind. bind resolves all five children by id and returns a
 * binding only when none is missing. Otherwise it throws NullPointerException with the missing
 * child's resource name. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    @NonNull
    public final HwImageView ivHvac;

    
    @NonNull
    public final AppCompatImageView loading;

    
    @NonNull
    public final TabLayout tabLayout;

    
    @NonNull
    public final AppToolbar toolbar;

    
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static VehicleCtrlLayoutAirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from that parent while
        // still returning the root itself. When attachToParent is true, parent must be non-null
        // for the addView call.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VehicleCtrlLayoutAirConditionerBinding(@NonNull LinearLayout rootView,
            @NonNull HwImageView ivHvac, @NonNull AppCompatImageView loading,
            @NonNull TabLayout tabLayout, @NonNull AppToolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivHvac = ivHvac;
        this.loading = loading;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static VehicleCtrlLayoutAirConditionerBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // Ids are tried in the order iv_hvac, loading, tab_layout, toolbar, view_pager, and the
        // first absent one is reported. For example, if only the toolbar is missing, the three
        // earlier lookups succeed and the error names toolbar.
        missingId: {
            id = R.id.iv_hvac;
            HwImageView ivHvac = ViewBindings.findChildViewById(view, id);
            if (ivHvac == null) {
                break missingId;
            }

            id = R.id.loading;
            AppCompatImageView loading = ViewBindings.findChildViewById(view, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // The bound view must be a LinearLayout, or this cast throws ClassCastException.
            return new VehicleCtrlLayoutAirConditionerBinding((LinearLayout) view, ivHvac, loading,
                    tabLayout, toolbar, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
