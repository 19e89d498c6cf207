/*
 * Abstract data-binding base for the component_ar_cross_layer_failure layout. It holds four views
 * that have ids (a FrameLayout, two AppCompatTextViews and an AppCompatImageView) plus a bindable
 * BottomPanelLayout host. The generated implementation passes those views into the constructor and
 * implements setHost. Every inflate and bind overload uses this layout id, with
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentArCrossLayerFailureBinding extends ViewDataBinding {
    /**
     * The implementation gives this view the go-back click listener.
     */
    @NonNull
    public final FrameLayout arFailGoBackBtn;
    @NonNull
    public final AppCompatTextView arFailTips;
    @NonNull
    public final AppCompatTextView arFailTitle;
    @NonNull
    public final AppCompatImageView clErrorImSymbol;

    /**
     * The object the implementation reads both texts from and forwards clicks to; change it
     * through setHost so a rebind is scheduled.
     */
    @Bindable
    public BottomPanelLayout mHost;

    public abstract void setHost(@Nullable BottomPanelLayout host);

    /**
     * localFieldCount is the number of observable slots the subclass registers; the implementation
     * passes 1 for the host's LiveData.
     */
    public ComponentArCrossLayerFailureBinding(Object _bindingComponent, View _root, int localFieldCount, FrameLayout arFailGoBackBtn,
                                                  AppCompatTextView arFailTips, AppCompatTextView arFailTitle, AppCompatImageView clErrorImSymbol) {
        super(_bindingComponent, _root, localFieldCount);
        this.arFailGoBackBtn = arFailGoBackBtn;
        this.arFailTips = arFailTips;
        this.arFailTitle = arFailTitle;
        this.clErrorImSymbol = clErrorImSymbol;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }

    @NonNull
    public static ComponentArCrossLayerFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentArCrossLayerFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding for the layout's root.
        return (ComponentArCrossLayerFailureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_ar_cross_layer_failure, parent, attachToParent, component);
    }

    @NonNull
    public static ComponentArCrossLayerFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentArCrossLayerFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ComponentArCrossLayerFailureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_ar_cross_layer_failure, null, false, component);
    }

    public static ComponentArCrossLayerFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentArCrossLayerFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ComponentArCrossLayerFailureBinding) ViewDataBinding.bind(component, view, R.layout.component_ar_cross_layer_failure);
    }
}
