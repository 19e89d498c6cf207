/*
 * Data binding class for the custom snackbar layout, exposing its single text view and offering
 * static ways to bind an existing view or inflate the layout. The overloads without a component
 * fetch DataBindingUtil's default component and pass it on to the deprecated overloads. Those hand
 * the wm_custom_snackbar_layout resource to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.huawei.it.wmcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmcore.R;

public abstract class WmCustomSnackbarLayoutBinding extends ViewDataBinding {
    /**
     * Text view of the snackbar layout. It is assigned once in the constructor and is annotated as
     * never null.
     */
    @NonNull
    public final TextView wmCustomSnackbarText;

    @Deprecated
    public static WmCustomSnackbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a wm_custom_snackbar_layout inflation, since the
        // layout id is fixed here.
        return (WmCustomSnackbarLayoutBinding) ViewDataBinding.bind(component, view, R.layout.wm_custom_snackbar_layout);
    }

    @Deprecated
    @NonNull
    public static WmCustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (WmCustomSnackbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wm_custom_snackbar_layout, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WmCustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (WmCustomSnackbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wm_custom_snackbar_layout, null, false, component);
    }

    public static WmCustomSnackbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmCustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmCustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the component, root view and local field count to ViewDataBinding, then keeps the
     * layout's text view for callers.
     */
    public WmCustomSnackbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.wmCustomSnackbarText = textView;
    }
}
