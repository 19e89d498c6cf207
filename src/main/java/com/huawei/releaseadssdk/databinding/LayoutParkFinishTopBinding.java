/*
 * Binds a top bar layout rooted in a ConstraintLayout to typed fields for its two required
 * children, a FrameLayout and a DdiButton. inflate builds the view and hands it to bind. bind
 * looks the children up in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public final class LayoutParkFinishTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final DdiButton flDdi;

    @NonNull
    public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root layout params from the parent
        // without attaching it; the addView below attaches it, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_park_finish_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutParkFinishTopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
        @NonNull DdiButton flDdi) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flDdi = flDdi;
    }

    @NonNull
    public static LayoutParkFinishTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so after a break id still holds the view
            // that was not found; fl_back is checked first, so if both are absent only fl_back is
            // reported.
            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_ddi;
            DdiButton flDdi = ViewBindings.findChildViewById(rootView, id);
            if (flDdi == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of another class ends in a
            // ClassCastException instead of the missing-view error.
            return new LayoutParkFinishTopBinding((ConstraintLayout) rootView, flBack, flDdi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
