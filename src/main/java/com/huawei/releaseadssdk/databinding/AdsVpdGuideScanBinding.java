/*
 * Holds the root RelativeLayout of the ads_vpd_guide_scan layout without exposing any child views.
 * The inflate overloads and bind meet in bind, which only rejects null and casts the root.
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

public final class AdsVpdGuideScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static AdsVpdGuideScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only provides layout parameters here. Attaching with attachToParent
        // true then relies on that parent being non-null.
        View root = inflater.inflate(R.layout.ads_vpd_guide_scan, parent, false);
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

    private AdsVpdGuideScanBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AdsVpdGuideScanBinding bind(@NonNull View rootView) {
        // Rejects a null root with an exception carrying the parameter name, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdsVpdGuideScanBinding((RelativeLayout) rootView);
    }
}
