/*
 * View binding for vpd_system_loc_guidance_dialog holding its LinearLayout root and cancel,
 * confirm, message and title TextViews. Both inflate overloads route the inflated view through
 * bind, which resolves the four ids in turn and either constructs the binding or throws a
 * NullPointerException with the resource name of the first id not found. The fields never change
 * after construction, so views swapped into the tree later are not picked up.
 */
package com.huawei.ads.uavp.uavpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * 系统定位服务检查弹窗
 */
public final class VpdSystemLocGuidanceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private VpdSystemLocGuidanceDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @return VpdSystemLocGuidanceDialogBinding
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return VpdSystemLocGuidanceDialogBinding
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below instead of by the inflater, and a true
        // value needs a non-null parent.
        View view = inflater.inflate(R.layout.vpd_system_loc_guidance_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Bind
     *
     * @param rootView View
     * @return VpdSystemLocGuidanceDialogBinding
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Ids are tried as cancel, confirm, message, title; if tv_message is missing, id holds
            // R.id.tv_message when the block is left and tv_title is never looked up.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new VpdSystemLocGuidanceDialogBinding((LinearLayout) rootView, tvCancel,
                    tvConfirm, tvMessage, tvTitle);
        }
        // Turns the numeric id into its package:type/entry name so the message identifies the
        // missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
