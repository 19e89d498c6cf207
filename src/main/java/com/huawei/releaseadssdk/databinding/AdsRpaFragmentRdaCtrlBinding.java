/*
 * Gives typed references to the ads_rpa_fragment_rda_ctrl layout, a ConstraintLayout root with one
 * required RelativeLayout child, widgetContainer. inflate passes the inflated root to bind, which
 * returns an instance when that child exists and throws otherwise. main is the root itself.
 */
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
 * AdsRpaFragmentRdaCtrlBinding
 */
public final class AdsRpaFragmentRdaCtrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsRpaFragmentRdaCtrlBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.main = main;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate pattern: parent supplies layout params, false keeps the returned view the
        // layout root, and addView attaches only when attachToParent is set.
        View root = inflater.inflate(R.layout.ads_rpa_fragment_rda_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaFragmentRdaCtrlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched, so id is still unassigned here. The widget_container
            // lookup below is the only one that can reach the throw.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.widget_container;
            RelativeLayout widgetContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            return new AdsRpaFragmentRdaCtrlBinding((ConstraintLayout) rootView, main, widgetContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
