/*
 * Gives typed access to the icon and text views of the secondary button layout: inflate creates
 * the layout, and bind resolves the two IDs and casts the root to BaseButtonComponent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

public final class ComponentSecondaryButtonBinding implements ViewBinding {
    /**
     * Typed as BaseButtonComponent because bind casts the view it receives, so getRoot returns the
     * button itself.
     */
    @NonNull
    private final BaseButtonComponent rootView;
    @NonNull
    public final AppCompatImageView baseBtnIcon;
    @NonNull
    public final AppCompatTextView baseBtnText;

    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // attachToRoot is always false here: group only supplies layout params, and attaching is
        // done separately below. That step throws NullPointerException if attachToParent is true
        // while group is null.
        View view = inflater.inflate(R.layout.component_secondary_button, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public BaseButtonComponent getRoot() {
        return rootView;
    }

    private ComponentSecondaryButtonBinding(@NonNull BaseButtonComponent rootView,
            @NonNull AppCompatImageView baseBtnIcon, @NonNull AppCompatTextView baseBtnText) {
        this.rootView = rootView;
        this.baseBtnIcon = baseBtnIcon;
        this.baseBtnText = baseBtnText;
    }

    @NonNull
    public static ComponentSecondaryButtonBinding bind(@NonNull View view) {
        int viewId = R.id.base_btn_icon;
        AppCompatImageView baseBtnIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (baseBtnIcon != null) {
            viewId = R.id.base_btn_text;
            AppCompatTextView baseBtnText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (baseBtnText != null) {
                // A root of another class fails this cast with ClassCastException rather than the
                // missing-view error.
                return new ComponentSecondaryButtonBinding((BaseButtonComponent) view, baseBtnIcon, baseBtnText);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
