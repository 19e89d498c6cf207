package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Binds warning_tips. Unlike the other views, warningTipsLayout is not looked up by ID but is the
 * root view itself, so it and getRoot refer to the same object.
 */
public final class WarningTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView warningTipsIcon;

    @NonNull
    public final LinearLayout warningTipsLayout;

    @NonNull
    public final TextView warningUiTitleTxt;

    private WarningTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView warningTipsIcon,
        @NonNull LinearLayout warningTipsLayout, @NonNull TextView warningUiTitleTxt) {
        this.rootView = rootView;
        this.warningTipsIcon = warningTipsIcon;
        this.warningTipsLayout = warningTipsLayout;
        this.warningUiTitleTxt = warningUiTitleTxt;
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
    public static WarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static WarningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Parent supplies LayoutParams only; the root view is returned unattached.
        View view = inflater.inflate(R.layout.warning_tips, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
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
    public static WarningTipsBinding bind(@NonNull View rootView) {
        int id;
        // Only the icon and the title are looked up, so these are the only IDs this error path can
        // report.
        missingId:
        {
            id = R.id.warning_tips_icon;
            ImageView warningTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsIcon == null) {
                break missingId;
            }

            // The root view itself is the warning tips layout
            LinearLayout warningTipsLayout = (LinearLayout) rootView;

            // id is updated here after the root cast above so that a missing title is reported by
            // its own ID rather than the icon's.
            id = R.id.warning_ui_title_txt;
            TextView warningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningUiTitleTxt == null) {
                break missingId;
            }

            // rootView is cast twice, as the root and as warningTipsLayout; both fail together if
            // the root is not a LinearLayout.
            return new WarningTipsBinding((LinearLayout) rootView, warningTipsIcon,
                warningTipsLayout, warningUiTitleTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
