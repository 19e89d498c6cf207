/*
 * Binds the ads_vpd_guide_dialog_btn layout, whose ConstraintLayout root holds two TextViews under
 * the left and right button ids, into a holder with both as final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the left id, then the right id, and
 * constructs the holder only when both resolve. The first unresolved id is reported in a
 * NullPointerException.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDialogBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adsVpdGuideLeftBtn;

    @NonNull
    public final TextView adsVpdGuideRightBtn;

    @NonNull
    public static AdsVpdGuideDialogBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideDialogBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. A true attachToParent then adds the root to
        // it, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_vpd_guide_dialog_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private AdsVpdGuideDialogBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsVpdGuideLeftBtn,
                                        @NonNull TextView adsVpdGuideRightBtn) {
        this.rootView = rootView;
        this.adsVpdGuideLeftBtn = adsVpdGuideLeftBtn;
        this.adsVpdGuideRightBtn = adsVpdGuideRightBtn;
    }

    @NonNull
    public static AdsVpdGuideDialogBtnBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Example: the left view is found but the right one is missing. The second break
            // leaves id as R.id.ads_vpd_guide_right_btn, and the message reports that id's
            // resource name.
            id = R.id.ads_vpd_guide_left_btn;
            TextView adsVpdGuideLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideLeftBtn == null) {
                break missingId;
            }

            id = R.id.ads_vpd_guide_right_btn;
            TextView adsVpdGuideRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideRightBtn == null) {
                break missingId;
            }

            // Left and right are passed in the constructor's parameter order; since both are
            // TextViews, swapping them would compile but mis-assign the fields.
            return new AdsVpdGuideDialogBtnBinding((ConstraintLayout) rootView, adsVpdGuideLeftBtn,
                    adsVpdGuideRightBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
