package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * this class AdsEpaCtrlFragmentBinding ,to inflate this layout
 */
public final class AdsEpaCtrlFragmentBinding implements ViewBinding {

    /**
     * This layout exposes no child views; the binding only wraps the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    private AdsEpaCtrlFragmentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @return AdsEpaCtrlFragmentBinding instance
     */
    @NonNull
    public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return AdsEpaCtrlFragmentBinding instance
     */
    @NonNull
    public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches only on request; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ads_epa_ctrl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * this method to support bind to a view
     *
     * @param rootView root view
     * @return AdsEpaCtrlFragmentBinding instance
     */
    @NonNull
    public static AdsEpaCtrlFragmentBinding bind(@NonNull View rootView) {
        // Rejects null explicitly despite the annotation, so callers that pass null get a
        // NullPointerException naming rootView and not a cast failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view given is not a RelativeLayout.
        return new AdsEpaCtrlFragmentBinding((RelativeLayout) rootView);
    }
}
