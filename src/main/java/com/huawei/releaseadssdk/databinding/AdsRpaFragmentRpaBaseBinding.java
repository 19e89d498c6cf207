/*
 * Gives typed references to the ads_rpa_fragment_rpa_base layout: a back Button, a DdiButton, a
 * navigationBar LinearLayout and an rpaTitle text. These sit under a ConstraintLayout root that is
 * also exposed as widgetContainer. inflate produces the root, and bind resolves the four children
 * in order, returning a populated instance or throwing with the name of the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

/**
 * AdsRpaFragmentRpaBaseBinding
 */
public final class AdsRpaFragmentRpaBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button back;

    /**
     * Declared with the DdiButton type, so the view with id ddi_button must be that class or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final DdiButton ddiButton;

    @NonNull
    public final LinearLayout navigationBar;

    @NonNull
    public final TextView rpaTitle;

    @NonNull
    public final ConstraintLayout widgetContainer;

    private AdsRpaFragmentRpaBaseBinding(@NonNull ConstraintLayout rootView, @NonNull Button back,
            @NonNull DdiButton ddiButton, @NonNull LinearLayout navigationBar, @NonNull TextView rpaTitle,
            @NonNull ConstraintLayout widgetContainer) {
        this.rootView = rootView;
        this.back = back;
        this.ddiButton = ddiButton;
        this.navigationBar = navigationBar;
        this.rpaTitle = rpaTitle;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaFragmentRpaBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaFragmentRpaBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent-typed layout params
        // while inflate still returns the layout root for bind. The optional addView is the only
        // attach.
        View root = inflater.inflate(R.layout.ads_rpa_fragment_rpa_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaFragmentRpaBaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back, ddi_button, navigation_bar, rpa_title; the first null breaks to the
        // throw with id still naming that view.
        missingId: {
            id = R.id.back;
            Button back = (Button) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ddi_button;
            DdiButton ddiButton = (DdiButton) ViewBindings.findChildViewById(rootView, id);
            if (ddiButton == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rpa_title;
            TextView rpaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rpaTitle == null) {
                break missingId;
            }

            // widgetContainer is the root cast, not a child, and is the same object getRoot
            // returns.
            ConstraintLayout widgetContainer = (ConstraintLayout) rootView;

            return new AdsRpaFragmentRpaBaseBinding((ConstraintLayout) rootView, back, ddiButton, navigationBar,
                    rpaTitle, widgetContainer);
        }
        // Example: with back and ddi_button present but navigation_bar absent, id is
        // R.id.navigation_bar and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
