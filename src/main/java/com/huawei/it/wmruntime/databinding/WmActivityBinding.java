/*
 * Binds the wm_activity layout and exposes its FrameLayout container to callers. The one-argument
 * bind and the inflate overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding to bind an existing view or
 * inflate the layout, then cast the result to this type.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public abstract class WmActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout wmActivityContainer;

    public static WmActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()) ;
    }

    /**
     * attached decides whether the inflated root is added to container. container may be null.
     */
    public static WmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                            boolean attached) {
        return inflate(inflater, container, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static WmActivityBinding bind(@NonNull View view, @Nullable Object unused) {
        return (WmActivityBinding)bind(unused, view, R.layout.wm_activity);
    }

    @Deprecated public static WmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                        boolean attached, @Nullable Object unused) {
        return (WmActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_activity, container
                , attached, unused);
    }

    public static WmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()) ;
    }

    /**
     * Inflates with no parent and not attached, so the caller must add the returned root view
     * itself.
     */
    @Deprecated public static WmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        return (WmActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_activity, null, false, unused)
                ;
    }

    /**
     * Stores the FrameLayout as the public container. obj, view and i go unchanged to
     * ViewDataBinding.
     */
    public WmActivityBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.wmActivityContainer = frameLayout;
    }

}
