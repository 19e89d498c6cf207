/*
 * Binds the component_single_primary_button layout, whose root is a BaseButtonComponent holding an
 * icon view and a text view. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up the icon and then the text. It returns a binding only if both are found, and
 * otherwise throws, naming the first missing ID.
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

/**
 * ComponentSinglePrimaryButtonBinding
 */
public final class ComponentSinglePrimaryButtonBinding implements ViewBinding {
    @NonNull
    private final BaseButtonComponent rootView;

    @NonNull
    public final AppCompatImageView baseBtnIcon;

    @NonNull
    public final AppCompatTextView baseBtnText;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ComponentSinglePrimaryButtonBinding(@NonNull BaseButtonComponent rootView,
            @NonNull AppCompatImageView baseBtnIcon, @NonNull AppCompatTextView baseBtnText) {
        this.rootView = rootView;
        this.baseBtnIcon = baseBtnIcon;
        this.baseBtnText = baseBtnText;
    }

    @Override
    @NonNull
    public BaseButtonComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attachToRoot is false so the layout root is returned; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.component_single_primary_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSinglePrimaryButtonBinding bind(@NonNull View rootView) {
        // The icon is checked first; if it is missing, id stays R.id.base_btn_icon and the text
        // lookup is skipped.
        int id = R.id.base_btn_icon;
        AppCompatImageView baseBtnIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (baseBtnIcon != null) {
            id = R.id.base_btn_text;
            AppCompatTextView baseBtnText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseBtnText != null) {
                // The root view must be a BaseButtonComponent, or this cast throws
                // ClassCastException.
                return new ComponentSinglePrimaryButtonBinding((BaseButtonComponent) rootView, baseBtnIcon,
                        baseBtnText);
            }
        }
        // id holds whichever lookup failed, so the message names that view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
