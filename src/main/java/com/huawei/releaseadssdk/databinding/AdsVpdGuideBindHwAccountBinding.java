/*
 * Holds the root RelativeLayout of the ads_vpd_guide_bind_hw_account layout and exposes no child
 * views, so binding needs no id lookups. Both inflate methods end in bind, which only checks for
 * null and casts.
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

public final class AdsVpdGuideBindHwAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static AdsVpdGuideBindHwAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsVpdGuideBindHwAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is then called on it.
        // Otherwise the parent serves only to build the root's layout parameters.
        View root = inflater.inflate(R.layout.ads_vpd_guide_bind_hw_account, parent, false);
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

    private AdsVpdGuideBindHwAccountBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AdsVpdGuideBindHwAccountBinding bind(@NonNull View rootView) {
        // A null view is rejected with an exception whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdsVpdGuideBindHwAccountBinding((RelativeLayout) rootView);
    }
}
