/*
 * Declares the binding for the path-calculation success panel. It exposes an image view, tip and
 * title text views and the nested binding of an included primary button layout, plus a bindable
 * BottomPanelLayout host that a concrete subclass sets through setHost. The static bind and
 * inflate overloads all resolve to the component_calc_svs_path_success layout. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCalcSvsPathSuccessBinding extends ViewDataBinding {

    /**
     * getHost returns this public field; setHost in a subclass is expected to assign it and
     * schedule a rebind, while writing the field directly does neither.
     */
    @Bindable
    public BottomPanelLayout mHost;

    @NonNull
    public final AppCompatImageView clErrorImSymbol;

    @NonNull
    public final AppCompatTextView clParkTvTips;

    @NonNull
    public final AppCompatTextView clParkTvTitle;

    /**
     * Binding of an included button layout, so that layout's own views and variables are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final ComponentPrimarySvsButtonBinding svsOpenArBtnFl;

    /**
     * The views and the nested binding arrive already found and cast by the subclass;
     * localFieldCount is the number of observable slots it tracks.
     */
    public ComponentCalcSvsPathSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView clErrorImSymbol, AppCompatTextView clParkTvTips, AppCompatTextView clParkTvTitle,
            ComponentPrimarySvsButtonBinding svsOpenArBtnFl) {
        super(bindingComponent, root, localFieldCount);
        this.clErrorImSymbol = clErrorImSymbol;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.svsOpenArBtnFl = svsOpenArBtnFl;
    }

    public abstract void setHost(@Nullable BottomPanelLayout host);

    @Nullable
    public BottomPanelLayout getHost() {
        return mHost;
    }

    public static ComponentCalcSvsPathSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCalcSvsPathSuccessBinding bind(@NonNull View view, @Nullable Object extraData) {
        // extraData serves as the binding component, and the generic result of the base bind call
        // is cast to this type.
        return (ComponentCalcSvsPathSuccessBinding) bind(extraData, view,
                R.layout.component_calc_svs_path_success);
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object extraData) {
        // root and attachToRoot have the same meaning as in LayoutInflater: with attachToRoot
        // false, root only supplies layout parameters.
        return (ComponentCalcSvsPathSuccessBinding) inflateInternal(inflater,
                R.layout.component_calc_svs_path_success, root, attachToRoot, extraData);
    }

    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraData) {
        // With no parent and attachToRoot false, the inflated root view is returned detached.
        return (ComponentCalcSvsPathSuccessBinding) inflateInternal(inflater,
                R.layout.component_calc_svs_path_success, null, false, extraData);
    }
}
