/*
 * Holds the root RelativeLayout of the ads_vpd_guide_detail layout with no child fields, so bind
 * has nothing to look up. Both inflate routes pass through bind, which null-checks and casts the
 * root.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static AdsVpdGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent only for layout parameters. Adding to it happens next and
        // only on request, which then requires the parent to be non-null.
        View root = inflater.inflate(R.layout.ads_vpd_guide_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private AdsVpdGuideDetailBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AdsVpdGuideDetailBinding bind(@NonNull View rootView) {
        // Null input fails fast with the parameter name as the message, before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdsVpdGuideDetailBinding((RelativeLayout) rootView);
    }
}
