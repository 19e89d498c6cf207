/*
 * Wraps an inflated ads_vpd_guide_banner layout whose root is a RelativeLayout, and exposes three
 * views beneath it as final fields. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up the three required
 * views by id in a fixed order and builds the holder only when all of them are present. Otherwise
 * it throws, naming the first id it could not find. Once the holder is built, its fields never
 * change.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsVpdBannerPointView;

    @NonNull
    public final GridView adsVpdGuideAdapter;

    @NonNull
    public final ViewSwitcher adsVpdGuideSwitch;

    @NonNull
    public static AdsVpdGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so it can supply layout parameters for the root, but attaching is
        // left to the next step. When attachToParent is true the parent must not be null, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.ads_vpd_guide_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root view given to bind, typed as RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private AdsVpdGuideBannerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsVpdBannerPointView,
                                     @NonNull GridView adsVpdGuideAdapter, @NonNull ViewSwitcher adsVpdGuideSwitch) {
        this.rootView = rootView;
        this.adsVpdBannerPointView = adsVpdBannerPointView;
        this.adsVpdGuideAdapter = adsVpdGuideAdapter;
        this.adsVpdGuideSwitch = adsVpdGuideSwitch;
    }

    @NonNull
    public static AdsVpdGuideBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Example: the point view and the grid are found but the switcher is not. The loop leaves
        // id as R.id.ads_vpd_guide_switch, so the exception message ends with that id's resource
        // name in package:id/entry form.
        missingId: {
            id = R.id.ads_vpd_banner_point_view;
            LinearLayout adsVpdBannerPointView = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdBannerPointView == null) {
                break missingId;
            }

            id = R.id.ads_vpd_guide_adapter;
            GridView adsVpdGuideAdapter = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideAdapter == null) {
                break missingId;
            }

            id = R.id.ads_vpd_guide_switch;
            ViewSwitcher adsVpdGuideSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adsVpdGuideSwitch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new AdsVpdGuideBannerBinding((RelativeLayout) rootView, adsVpdBannerPointView, adsVpdGuideAdapter,
                    adsVpdGuideSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
