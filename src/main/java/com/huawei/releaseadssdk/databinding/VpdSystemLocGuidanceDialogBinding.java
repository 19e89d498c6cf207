package com.huawei.releaseadssdk.databinding;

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
 * Binds vpd_system_loc_guidance_dialog: a title, a message and confirm and cancel text views under
 * a LinearLayout root. All four are required.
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

    private VpdSystemLocGuidanceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
        @NonNull TextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the view binding object of this layout without a parent.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view binding object of this layout.
     *
     * @param inflater The inflater used to inflate the underlying layout.
     * @param parent An optional parent view to be used as the parent of the inflated views.
     * @param attachToParent Whether the inflated views should be attached to the parent view.
     *                       If false, {@code parent } is still used to provide LayoutParams
     *                       for the root view.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that inflate always returns the layout root that bind expects.
        View view =
            inflater.inflate(R.layout.vpd_system_loc_guidance_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind the view in the {@code View} to this object.
     *
     * @param rootView The root view of this layout.
     * @return The view binding object of this layout.
     */
    @NonNull
    public static VpdSystemLocGuidanceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in the order cancel, confirm, message, title; the first null breaks
        // out with id still set to that view's ID.
        missingId:
        {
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

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new VpdSystemLocGuidanceDialogBinding((LinearLayout) rootView,
                tvCancel, tvConfirm, tvMessage, tvTitle);
        }
        // Builds the message from the resource name of the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
