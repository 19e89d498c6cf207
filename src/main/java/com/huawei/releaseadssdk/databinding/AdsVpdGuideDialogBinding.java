/*
 * Binds the ads_vpd_guide_dialog layout, a LinearLayout root holding a ParkPayGuideBanner and a
 * TextView, into a holder with both views as final fields. The inflate methods inflate the layout
 * and then defer to bind, so every route into the class checks the same two ids in the same order.
 * A holder exists only once both views are found. A missing view stops binding with an exception
 * that names it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.ParkPayGuideBanner;
import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ParkPayGuideBanner adsVpdGuideBanner;

    @NonNull
    public final TextView adsVpdGuideMoreBand;

    @NonNull
    public static AdsVpdGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it shape the root's layout parameters
        // without adding it. Attaching then happens only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_vpd_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private AdsVpdGuideDialogBinding(@NonNull LinearLayout rootView, @NonNull ParkPayGuideBanner adsVpdGuideBanner,
                                     @NonNull TextView adsVpdGuideMoreBand) {
        this.rootView = rootView;
        this.adsVpdGuideBanner = adsVpdGuideBanner;
        this.adsVpdGuideMoreBand = adsVpdGuideMoreBand;
    }

    @NonNull
    public static AdsVpdGuideDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.ads_vpd_guide_banner;
            // The banner is checked first, so when both views are absent the message names the
            // banner id, not the more-band text.
            ParkPayGuideBanner adsVpdGuideBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideBanner == null) {
                break missingId;
            }

            id = R.id.ads_vpd_guide_more_band;
            TextView adsVpdGuideMoreBand = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideMoreBand == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AdsVpdGuideDialogBinding((LinearLayout) rootView, adsVpdGuideBanner, adsVpdGuideMoreBand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
