/*
 * Wraps the root of the ads_rpa_widget_sys_prepare layout. No children are looked up. bind casts
 * the root to RelativeLayout and stores it twice, as rootView and widgetSysPrepare, after checking
 * only that the view is non-null.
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

public final class AdsRpaWidgetSysPrepareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private AdsRpaWidgetSysPrepareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout widgetSysPrepare) {
        this.rootView = rootView;
        this.widgetSysPrepare = widgetSysPrepare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root; a parent, if given, only
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_widget_sys_prepare, viewGroup, false);
        if (attachToParent) {
            // Attaching calls addView on viewGroup directly, so it must be non-null then.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaWidgetSysPrepareBinding bind(@NonNull View view) {
        // Guards against null, which the cast alone would let through into the constructor.
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // Passing the same root twice makes widgetSysPrepare and getRoot return one object.
            return new AdsRpaWidgetSysPrepareBinding(relativeLayout, relativeLayout);
        }
        throw new NullPointerException("rootView");
    }
}
