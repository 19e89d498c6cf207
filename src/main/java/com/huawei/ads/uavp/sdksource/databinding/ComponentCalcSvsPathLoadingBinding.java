/*
 * Declares the binding for the route-calculation loading layout. It holds the divider view and the
 * loading indicator from that layout, plus a bindable host variable. Static factories either
 * inflate the layout or bind an existing view, and the data binding runtime returns the concrete
 * binding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCalcSvsPathLoadingBinding extends ViewDataBinding {

    @NonNull
    public final View clParkVLine;
    @NonNull
    public final HwLoadingProgressView ivLoading;
    
    /**
     * The implementation writes this field only through setHost, and getHost reads it back, giving
     * null before any call.
     */
    @Bindable
    public BottomPanelLayout mHost;

    public abstract void setHost(@Nullable BottomPanelLayout host);

    /**
     * Called by the implementation with views already resolved by mapBindings. The local field
     * count tells the base class how many observed fields to track.
     */
    public ComponentCalcSvsPathLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, View clParkVLine, HwLoadingProgressView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParkVLine = clParkVLine;
        this.ivLoading = ivLoading;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }

    @NonNull
    public static ComponentCalcSvsPathLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout id fixes which layout is inflated and
        // which binding class is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCalcSvsPathLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentCalcSvsPathLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return (ComponentCalcSvsPathLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_loading, (ViewGroup) null, false, component);
    }

    public static ComponentCalcSvsPathLoadingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the loading layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCalcSvsPathLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentCalcSvsPathLoadingBinding) ViewDataBinding.bind(component, view, R.layout.component_calc_svs_path_loading);
    }
}
