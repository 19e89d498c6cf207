/*
 * Wraps the root of the ads_rpa_widget_rda_sys_prepare layout. bind reads no children from it. The
 * root, cast to RelativeLayout, fills both rootView and widgetSysPrepare, so the two fields refer
 * to the same object.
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

public final class AdsRpaWidgetRdaSysPrepareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private AdsRpaWidgetRdaSysPrepareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout widgetSysPrepare) {
        this.rootView = rootView;
        this.widgetSysPrepare = widgetSysPrepare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaWidgetRdaSysPrepareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaWidgetRdaSysPrepareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lends layout parameters only. Adding to it happens below, and needs a
        // non-null parent if attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_widget_rda_sys_prepare, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaWidgetRdaSysPrepareBinding bind(@NonNull View view) {
        // Casting null would succeed, so this check is what keeps the non-null fields from holding
        // null.
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // One reference serves both fields because the layout's root is the widget itself.
            return new AdsRpaWidgetRdaSysPrepareBinding(relativeLayout, relativeLayout);
        }
        // The message is just "rootView" since no child id is involved.
        throw new NullPointerException("rootView");
    }
}
