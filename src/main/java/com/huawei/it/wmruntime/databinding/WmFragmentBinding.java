/*
 * Binds the wm_fragment layout and exposes its TextView as errorMsg. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those bind an
 * existing view or inflate the layout through ViewDataBinding, then cast the result.
 */
package com.huawei.it.wmruntime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public abstract class WmFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorMsg;

    /**
     * Binds an already inflated wm_fragment view instead of inflating a new one.
     */
    public static WmFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The container supplies layout parameters and, when attached is true, receives the inflated
     * root.
     */
    public static WmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                            boolean attached) {
        return inflate(inflater, container, attached, DataBindingUtil.getDefaultComponent()) ;
    }

    @Deprecated public static WmFragmentBinding bind(@NonNull View view, @Nullable Object unused) {
        return (WmFragmentBinding)bind(unused, view, R.layout.wm_fragment);
    }

    @Deprecated public static WmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                        boolean attached, @Nullable Object unused) {
        return (WmFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_fragment, container
                , attached, unused);

    }

    public static WmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is unattached.
     */
    @Deprecated public static WmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        return (WmFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wm_fragment, null, false
                , unused);
    }

    /**
     * Stores the TextView in the final errorMsg field after passing obj, view and i to
     * ViewDataBinding.
     */
    public WmFragmentBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.errorMsg = textView;
    }

}
