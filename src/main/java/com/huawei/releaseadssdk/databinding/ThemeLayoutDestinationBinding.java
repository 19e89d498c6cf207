/*
 * Binds the theme_layout_destination layout, a LinearLayout root holding eight looked-up views:
 * text views, image views and two nested LinearLayouts. Both inflate overloads create the root and
 * send it to bind. bind fetches each child by ID in a fixed order and stops at the first one that
 * is absent; only when all eight are found does it call the private constructor. The resulting
 * object stores these references in final fields and returns the root from getRoot.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ThemeLayoutDestinationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView etDestination;

    @NonNull
    public final AppCompatImageView fragNaviIvEndPoint;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivStartPoint;

    @NonNull
    public final LinearLayout llTaskSelect;

    @NonNull
    public final LinearLayout llTaskSelectLayout;

    @NonNull
    public final AppCompatTextView tvDestinationTip;

    @NonNull
    public final AppCompatTextView tvStartLocation;

    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // Inflation never attaches. When isRoot is true the root is added as the last child of
        // viewGroup, which must not be null in that case.
        View root = layoutInflater.inflate(R.layout.theme_layout_destination, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Reachable only through bind, which passes only non-null views found under rootView.
     */
    private ThemeLayoutDestinationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView etDestination,
            @NonNull AppCompatImageView fragNaviIvEndPoint, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivStartPoint, @NonNull LinearLayout llTaskSelect,
            @NonNull LinearLayout llTaskSelectLayout, @NonNull AppCompatTextView tvDestinationTip,
            @NonNull AppCompatTextView tvStartLocation) {
        this.rootView = rootView;
        this.etDestination = etDestination;
        this.fragNaviIvEndPoint = fragNaviIvEndPoint;
        this.ivBack = ivBack;
        this.ivStartPoint = ivStartPoint;
        this.llTaskSelect = llTaskSelect;
        this.llTaskSelectLayout = llTaskSelectLayout;
        this.tvDestinationTip = tvDestinationTip;
        this.tvStartLocation = tvStartLocation;
    }

    @NonNull
    public static ThemeLayoutDestinationBinding bind(@NonNull View view) {
        // Lookups run in the order et_destination, frag_navi_iv_end_point, iv_back,
        // iv_start_point, ll_task_select, ll_task_select_layout, tv_destination_tip,
        // tv_start_location. id is reassigned before each one, so it always names the lookup in
        // progress.
        int id = R.id.et_destination;
        AppCompatTextView etDestination = ViewBindings.findChildViewById(view, id);
        if (etDestination != null) {
            id = R.id.frag_navi_iv_end_point;
            AppCompatImageView fragNaviIvEndPoint = ViewBindings.findChildViewById(view, id);
            if (fragNaviIvEndPoint != null) {
                id = R.id.iv_back;
                AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                if (ivBack != null) {
                    id = R.id.iv_start_point;
                    AppCompatImageView ivStartPoint = ViewBindings.findChildViewById(view, id);
                    if (ivStartPoint != null) {
                        id = R.id.ll_task_select;
                        LinearLayout llTaskSelect = ViewBindings.findChildViewById(view, id);
                        if (llTaskSelect != null) {
                            id = R.id.ll_task_select_layout;
                            LinearLayout llTaskSelectLayout = ViewBindings.findChildViewById(view, id);
                            if (llTaskSelectLayout != null) {
                                id = R.id.tv_destination_tip;
                                AppCompatTextView tvDestinationTip = ViewBindings.findChildViewById(view, id);
                                if (tvDestinationTip != null) {
                                    id = R.id.tv_start_location;
                                    AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(view, id);
                                    if (tvStartLocation != null) {
                                        // The root is cast to LinearLayout; a root of another type
                                        // throws ClassCastException here, after all eight lookups
                                        // succeed.
                                        return new ThemeLayoutDestinationBinding((LinearLayout) view, etDestination, fragNaviIvEndPoint, ivBack, ivStartPoint, llTaskSelect, llTaskSelectLayout, tvDestinationTip, tvStartLocation);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup failed first. For instance, if the first four are found
        // and ll_task_select is missing, id still holds R.id.ll_task_select and the message names
        // that resource; later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
