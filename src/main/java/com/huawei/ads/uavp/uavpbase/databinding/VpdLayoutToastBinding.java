/*
 * View binding for vpd_layout_toast that exposes its LinearLayout root and the tv_toast
 * AppCompatTextView. Inflation always passes through bind, so a layout lacking tv_toast fails
 * right away with a NullPointerException naming the id instead of leaving a null field.
 */
package com.huawei.ads.uavp.uavpbase.databinding;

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
 * VpdLayoutToastBinding
 */
public final class VpdLayoutToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvToast;

    private VpdLayoutToastBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @return VpdLayoutToastBinding
     */
    @NonNull
    public static VpdLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; without a parent the root's layout attributes cannot become layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return VpdLayoutToastBinding
     */
    @NonNull
    public static VpdLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets it shape the layout params before the optional
        // addView, which then requires parent to be non-null.
        View view = inflater.inflate(R.layout.vpd_layout_toast, parent, false);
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
     * @return VpdLayoutToastBinding
     */
    @NonNull
    public static VpdLayoutToastBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_toast;
            // The result is cast to AppCompatTextView on assignment, so a view with this id of
            // another type throws ClassCastException rather than reaching the null check.
            AppCompatTextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new VpdLayoutToastBinding((LinearLayout) rootView, tvToast);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
