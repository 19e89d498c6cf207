/*
 * Binds the wm_component layout and makes its FrameLayout available as wmComponentContainer.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones. Those either bind an existing view or inflate the layout through
 * ViewDataBinding, then cast the result to this type.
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

public abstract class WmComponentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout wmComponentContainer;

    public static WmComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()) ;
    }

    /**
     * container, when given, supplies layout parameters. When attached is true, the new root is
     * also added to it.
     */
    public static WmComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                             boolean attached) {
        return inflate(inflater, container, attached, DataBindingUtil.getDefaultComponent()) ;
    }

    @Deprecated public static WmComponentBinding bind(@NonNull View view, @Nullable Object unused) {
        return (WmComponentBinding)bind(unused, view, R.layout.wm_component);
    }

    @Deprecated public static WmComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                         boolean attached, @Nullable Object unused) {
        return (WmComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_component, container,
                attached, unused);
    }

    /**
     * Inflates without a parent, so the root is created detached and gets no parent layout
     * parameters.
     */
    public static WmComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()) ;
    }

    @Deprecated public static WmComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        return (WmComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_component, null, false
                , unused);
    }

    /**
     * Keeps the container in a final field. The other three arguments pass straight to
     * ViewDataBinding.
     */
    public WmComponentBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.wmComponentContainer = frameLayout ;
    }

}
