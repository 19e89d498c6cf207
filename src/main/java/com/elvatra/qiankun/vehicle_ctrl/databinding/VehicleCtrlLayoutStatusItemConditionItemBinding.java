/*
 * Holds typed references to a row layout with two HwImageView icons and two AppCompatTextView
 * labels under a LinearLayout root. inflate builds the row from its layout resource and passes it
 * to bind, which finds all four children in order and only then calls the private constructor.
 * Calling the three-argument inflate with attachToParent false leaves attaching the row to the
 * caller while still giving it the parent's layout params.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutStatusItemConditionItemBinding implements ViewBinding {
    @NonNull
    public final HwImageView ivIndex;
    @NonNull
    public final HwImageView ivInfo;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvData;
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is only a source of layout params during inflation; the root is added to it
     * afterwards, and only when attachToParent is true, in which case viewGroup must be non-null.
     */
    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_status_item_condition_item, viewGroup, false);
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
     * The argument order matters because both pairs share a type: the first HwImageView becomes
     * ivIndex and the second ivInfo, the first AppCompatTextView becomes tvData and the second
     * tvName, matching the order bind passes them in.
     */
    private VehicleCtrlLayoutStatusItemConditionItemBinding(@NonNull LinearLayout linearLayout, @NonNull HwImageView hwImageView, @NonNull HwImageView hwImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.ivIndex = hwImageView;
        this.ivInfo = hwImageView2;
        this.tvData = appCompatTextView;
        this.tvName = appCompatTextView2;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemConditionItemBinding bind(@NonNull View view) {
        // Lookups run in the order iv_index, iv_info, tv_data, tv_name; if tv_data and tv_name are
        // both missing, the message names tv_data, because the chain stops at the first null.
        int id = R.id.iv_index;
        HwImageView hwImageView = (HwImageView) ViewBindings.findChildViewById(view, id);
        if (hwImageView != null) {
            id = R.id.iv_info;
            HwImageView hwImageView2 = (HwImageView) ViewBindings.findChildViewById(view, id);
            if (hwImageView2 != null) {
                id = R.id.tv_data;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.tv_name;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        // The root is cast to LinearLayout, so binding a tree with any other root
                        // type throws a ClassCastException.
                        return new VehicleCtrlLayoutStatusItemConditionItemBinding((LinearLayout) view, hwImageView, hwImageView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
