package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Binds vpd_layout_toast, whose root is a LinearLayout holding the single text view tv_toast.
 */
public final class VpdLayoutToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvToast;

    private VpdLayoutToastBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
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
    public static VpdLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static VpdLayoutToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root, not the parent.
        View view = inflater.inflate(R.layout.vpd_layout_toast, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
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
    public static VpdLayoutToastBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, the only path to the error below is a missing tv_toast.
        missingId:
        {
            id = R.id.tv_toast;
            AppCompatTextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // bind throws ClassCastException if the root of the passed view is not a LinearLayout.
            return new VpdLayoutToastBinding((LinearLayout) rootView, tvToast);
        }
        // getResourceName throws if the ID is not in the resources of the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
