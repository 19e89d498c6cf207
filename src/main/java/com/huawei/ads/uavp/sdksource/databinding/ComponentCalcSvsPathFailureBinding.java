/*
 * Abstract data-binding base for the component_calc_svs_path_failure layout. It holds an error
 * image, title and tips text views, a retry button exposed as a nested
 * ComponentPrimarySvsButtonBinding, and a bindable BottomPanelLayout host. A generated
 * implementation passes these views into the constructor and implements setHost. Every inflate and
 * bind overload resolves through this layout id, with DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class ComponentCalcSvsPathFailureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clErrorImSymbol;
    @NonNull
    public final AppCompatTextView clParkTvTips;
    @NonNull
    public final AppCompatTextView clParkTvTitle;
    /**
     * Read by the generated implementation; change it through setHost so a rebind is requested.
     */
    @Bindable
    public BottomPanelLayout mHost;
    /**
     * A binding object, not a View: its root and its own variables are reached through this field.
     */
    @NonNull
    public final ComponentPrimarySvsButtonBinding svsPathFailRetryBtn;

    /**
     * The generated implementation stores the host, flags it dirty and requests a rebind.
     */
    public abstract void setHost(@Nullable BottomPanelLayout host);

    /**
     * The fields are assigned once here and are final, so they keep the same views for the life of
     * the binding.
     */
    public ComponentCalcSvsPathFailureBinding(Object _bindingComponent, View _root, int localFieldCount, AppCompatImageView clErrorImSymbol,
                                                 AppCompatTextView clParkTvTips, AppCompatTextView clParkTvTitle, ComponentPrimarySvsButtonBinding svsPathFailRetryBtn) {
        super(_bindingComponent, _root, localFieldCount);
        this.clErrorImSymbol = clErrorImSymbol;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.svsPathFailRetryBtn = svsPathFailRetryBtn;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }

    @NonNull
    public static ComponentCalcSvsPathFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentCalcSvsPathFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates with the given parent and attach flag and returns the binding
        // for the layout's root.
        return (ComponentCalcSvsPathFailureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_failure, parent, attachToParent, component);
    }

    @NonNull
    public static ComponentCalcSvsPathFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentCalcSvsPathFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ComponentCalcSvsPathFailureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_calc_svs_path_failure, null, false, component);
    }

    public static ComponentCalcSvsPathFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCalcSvsPathFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ComponentCalcSvsPathFailureBinding) ViewDataBinding.bind(component, view, R.layout.component_calc_svs_path_failure);
    }
}
