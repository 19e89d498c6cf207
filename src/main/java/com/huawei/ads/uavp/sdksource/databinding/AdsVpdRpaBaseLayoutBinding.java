/*
 * Wraps the root of ads_vpd_rpa_base_layout, a RelativeLayout with no child views bound by id.
 * inflate inflates the layout, optionally adds it to the parent and hands it to bind, which only
 * checks the view for null and casts it.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * AdsVpdRpaBaseLayout类
 */
public final class AdsVpdRpaBaseLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private AdsVpdRpaBaseLayoutBinding(@NonNull RelativeLayout rootViewId) {
        this.rootView = rootViewId;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsVpdRpaBaseLayoutBinding inflate(@NonNull LayoutInflater layoutInflaterId) {
        return inflate(layoutInflaterId, null, false);
    }

    @NonNull
    public static AdsVpdRpaBaseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean isBool) {
        View rootView = layoutInflater.inflate(R.layout.ads_vpd_rpa_base_layout, parent, false);
        // When isBool is true, parent must be non-null or addView throws.
        if (isBool) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AdsVpdRpaBaseLayoutBinding bind(@NonNull View rootViewId) {
        // A null view, despite the @NonNull annotation, yields a NullPointerException whose
        // message names the parameter.
        if (rootViewId != null) {
            // A view that is not a RelativeLayout throws a ClassCastException here.
            return new AdsVpdRpaBaseLayoutBinding((RelativeLayout) rootViewId);
        }
        throw new NullPointerException("rootView");
    }
}
