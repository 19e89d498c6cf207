package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * this class AdsFragmentRdaCtrlBinding ,to inflate this layout
 */
public final class AdsFragmentRdaCtrlBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout, and widgetContainer is a separate child found by id, unlike
     * the car layouts where the root is reused.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * widgetContainer
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRdaCtrlBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @return AdsFragmentRdaCtrlBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return AdsFragmentRdaCtrlBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.ads_fragment_rda_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * this method to support bind to a view
     *
     * @param rootView root view
     * @return AdsFragmentRdaCtrlBinding instance
     */
    @NonNull
    public static AdsFragmentRdaCtrlBinding bind(@NonNull View rootView) {
        // The only required child; if it is absent, bind throws a NullPointerException naming
        // widget_container and no binding is created.
        int id = R.id.widget_container;
        RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
        if (widgetContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new AdsFragmentRdaCtrlBinding((ConstraintLayout) rootView, widgetContainer);
    }
}
