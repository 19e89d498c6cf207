/*
 * Binds the ads_vpd_remote_rpa_layout resource: two Button views and a LinearLayout found by id,
 * plus the FrameLayout root. inflate inflates the layout, optionally adds it to the parent and
 * passes it to bind. bind checks each child in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * AdsVpdRemoteRpaLayout类
 */
public final class AdsVpdRemoteRpaLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button adsVpdRdaBtn;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout adsVpdRemoteRpaRda;

    @NonNull
    public final Button adsVpdRpaBtn;

    @NonNull
    public final LinearLayout adsVpdRpaRdaBtn;

    private AdsVpdRemoteRpaLayoutBinding(@NonNull FrameLayout rootViewId,
        @NonNull Button adsVpdRdaBtnId, @NonNull FrameLayout adsVpdRemoteRpaRdaId,
        @NonNull Button adsVpdRpaBtnId, @NonNull LinearLayout adsVpdRpaRdaBtnId) {
        this.rootView = rootViewId;
        this.adsVpdRdaBtn = adsVpdRdaBtnId;
        this.adsVpdRemoteRpaRda = adsVpdRemoteRpaRdaId;
        this.adsVpdRpaBtn = adsVpdRpaBtnId;
        this.adsVpdRpaRdaBtn = adsVpdRpaRdaBtnId;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsVpdRemoteRpaLayoutBinding inflate(@NonNull LayoutInflater layoutInflaterId) {
        return inflate(layoutInflaterId, null, false);
    }

    @NonNull
    public static AdsVpdRemoteRpaLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean isBool) {
        // attachToRoot is always false; the root is added manually when isBool is true, which
        // needs a non-null parent or addView throws.
        View rootView = layoutInflater.inflate(R.layout.ads_vpd_remote_rpa_layout, parent, false);
        if (isBool) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AdsVpdRemoteRpaLayoutBinding bind(@NonNull View rootViewId) {
        int id;
        Button adsVpdRdaBtnId = ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_rda_btn);
        if (adsVpdRdaBtnId != null) {
            // The root is cast here, before the later lookups, so a root that is not a FrameLayout
            // throws a ClassCastException even when a later child is also missing.
            FrameLayout adsVpdRemoteRpaRdaId = (FrameLayout) rootViewId;
            Button adsVpdRpaBtnId = ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_rpa_btn);
            if (adsVpdRpaBtnId != null) {
                LinearLayout adsVpdRpaRdaBtnId = ViewBindings.findChildViewById(rootViewId, R.id.ads_vpd_rpa_rda_btn);
                if (adsVpdRpaRdaBtnId != null) {
                    return new AdsVpdRemoteRpaLayoutBinding((FrameLayout) rootViewId,
                        adsVpdRdaBtnId, adsVpdRemoteRpaRdaId,
                        adsVpdRpaBtnId, adsVpdRpaRdaBtnId);
                } else {
                    id = R.id.ads_vpd_rpa_rda_btn;
                }
            } else {
                id = R.id.ads_vpd_rpa_btn;
            }
        } else {
            id = R.id.ads_vpd_rda_btn;
        }
        // Reports only the first missing child in lookup order, for example ads_vpd_rda_btn when
        // every child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewId.getResources().getResourceName(id)));
    }
}
