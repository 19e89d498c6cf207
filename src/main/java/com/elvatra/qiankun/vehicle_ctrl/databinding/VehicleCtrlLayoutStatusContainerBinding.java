/*
 * Holds typed references to a LinearLayout root that contains a TabLayout, a toolbar and a
 * ViewPager2. inflate builds the tree from the status container layout and passes it to bind,
 * which requires all three children to be present before the private constructor stores them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutStatusContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static VehicleCtrlLayoutStatusContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is added to viewGroup
     * afterwards, and only when attachToParent is true, in which case viewGroup must be non-null.
     */
    @NonNull
    public static VehicleCtrlLayoutStatusContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind, once all three lookups have succeeded.
     */
    private VehicleCtrlLayoutStatusContainerBinding(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull AppToolbar appToolbar, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.toolbar = appToolbar;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusContainerBinding bind(@NonNull View view) {
        // Lookups run in the order tab_layout, toolbar, view_pager, and id holds the last id
        // tried, so if the toolbar and view pager are both absent, the message names toolbar.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.toolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, id);
            if (appToolbar != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager2 != null) {
                    // The root must itself be a LinearLayout, or this cast throws a
                    // ClassCastException.
                    return new VehicleCtrlLayoutStatusContainerBinding((LinearLayout) view, tabLayout, appToolbar, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
