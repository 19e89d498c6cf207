/*
 * Declares the data binding type for the fragment_base_uavp_fragment layout, exposing a
 * FrameLayout container and the binding of an included full-screen loading component. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The object
 * returned is built by the data binding library, not by a constructor call in this class.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.databinding.ComponentFullscreenLoadingBinding;
import com.huawei.releaseadssdk.R;

public abstract class FragmentBaseUavpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ComponentFullscreenLoadingBinding fullscreenLoading;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it;
     * subclasses pass the number of fields they listen to.
     */
    public FragmentBaseUavpFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout fragmentContainer,
            ComponentFullscreenLoadingBinding fullscreenLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.fullscreenLoading = fullscreenLoading;
    }

    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // inflated layout is also added to root.
        return ViewDataBinding.<FragmentBaseUavpFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_uavp_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseUavpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root has no container layout parameters and stays
        // detached.
        return ViewDataBinding.<FragmentBaseUavpFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_uavp_fragment, null, false, component);
    }

    public static FragmentBaseUavpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseUavpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy under this layout id and casts the library's result to
        // this type.
        return (FragmentBaseUavpFragmentBinding)bind(component, view, R.layout.fragment_base_uavp_fragment);
    }
}
