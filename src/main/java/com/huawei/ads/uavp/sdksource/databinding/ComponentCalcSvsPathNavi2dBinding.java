/*
 * Declares the binding for the 2D navigation route-calculation layout. It exposes the error icon,
 * the tips text, the remaining-info row and the warning container as fields, plus a bindable host
 * panel. Instances come from the static inflate and bind factories, which hand the layout id to
 * the data binding runtime and cast the result. A concrete subclass supplies setHost.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCalcSvsPathNavi2dBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clErrorImSymbol;
    @NonNull
    public final AppCompatTextView clParkTvTips;
    @NonNull
    public final LinearLayout llNaviRemainInfo;
    @NonNull
    public final ConstraintLayout svsWarningUi;
    
    /**
     * Shared with the implementation. getHost returns whatever was last stored here, or null
     * before any host is set.
     */
    @Bindable
    public BottomPanelLayout mHost;

    public abstract void setHost(@Nullable BottomPanelLayout host);

    /**
     * The views arrive already resolved from the inflated layout. The field count is the number of
     * observed values the base class tracks.
     */
    public ComponentCalcSvsPathNavi2dBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView clErrorImSymbol, AppCompatTextView clParkTvTips, LinearLayout llNaviRemainInfo, ConstraintLayout svsWarningUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clErrorImSymbol = clErrorImSymbol;
        this.clParkTvTips = clParkTvTips;
        this.llNaviRemainInfo = llNaviRemainInfo;
        this.svsWarningUi = svsWarningUi;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }

    @NonNull
    public static ComponentCalcSvsPathNavi2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCalcSvsPathNavi2dBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathNavi2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to the navi2d layout. The cast relies on the runtime
        // mapping that layout to this binding type.
        return (ComponentCalcSvsPathNavi2dBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_navi2d, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathNavi2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return (ComponentCalcSvsPathNavi2dBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_navi2d, (ViewGroup) null, false, component);
    }

    public static ComponentCalcSvsPathNavi2dBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCalcSvsPathNavi2dBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the navi2d layout for the cast to hold.
        return (ComponentCalcSvsPathNavi2dBinding) ViewDataBinding.bind(component, view, R.layout.component_calc_svs_path_navi2d);
    }
}
