/*
 * Binds the vehicle_ctrl_layout_abnormal_tip layout, an icon and a tip text inside a LinearLayout
 * root. Both inflate overloads hand the new root to bind, which finds each child by id before the
 * private constructor runs. Every field is therefore non-null once an instance exists. A missing
 * child ends in NullPointerException carrying that child's resource name.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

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

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAbnormalTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    @NonNull
    public final AppCompatImageView ivIcon;

    
    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public static VehicleCtrlLayoutAbnormalTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutAbnormalTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout's root and not the
        // parent. If attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_abnormal_tip, parent, false);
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

    private VehicleCtrlLayoutAbnormalTipBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTip = tvTip;
    }

    @NonNull
    public static VehicleCtrlLayoutAbnormalTipBinding bind(@NonNull View view) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        // The icon is checked before the text, so when both are absent the error names iv_icon,
        // the first id tried.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(view, id);
            if (tvTip == null) {
                break missingId;
            }

            // The given view must itself be the LinearLayout root; a view of another type fails
            // this cast with ClassCastException.
            return new VehicleCtrlLayoutAbnormalTipBinding((LinearLayout) view, ivIcon, tvTip);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
