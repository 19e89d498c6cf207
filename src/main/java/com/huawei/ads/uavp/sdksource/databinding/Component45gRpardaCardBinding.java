/*
 * Abstract data-binding base for the component_45g_rparda_card layout, exposing two bindable
 * SimpleCallback2 variables whose setters the generated implementation supplies. Every inflate and
 * bind overload passes that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and those return the concrete binding registered for the layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.releaseadssdk.R;

public abstract class Component45gRpardaCardBinding extends ViewDataBinding {
    /**
     * Read by the implementation when a click happens. Set it through setStartRDACB, which flags
     * the change and requests a rebind; assigning the field directly skips both.
     */
    @Bindable
    public SimpleCallback2 mStartRDACB;
    @Bindable
    public SimpleCallback2 mStartRPACB;

    /**
     * Each setter also raises notifyPropertyChanged for its variable id.
     */
    public abstract void setStartRDACB(@Nullable SimpleCallback2 mStartRDACB);
    public abstract void setStartRPACB(@Nullable SimpleCallback2 mStartRPACB);

    /**
     * i is the number of observable local fields the subclass tracks, passed unchanged to
     * ViewDataBinding; the implementation passes 0.
     */
    public Component45gRpardaCardBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public SimpleCallback2 getStartRDACB() {
        return this.mStartRDACB;
    }

    @Nullable
    public SimpleCallback2 getStartRPACB() {
        return this.mStartRPACB;
    }

    @NonNull
    public static Component45gRpardaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot flag are passed on unchanged; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Component45gRpardaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (Component45gRpardaCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_45g_rparda_card, root, attachToRoot, component);
    }

    @NonNull
    public static Component45gRpardaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Component45gRpardaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (Component45gRpardaCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_45g_rparda_card, null, false, component);
    }

    public static Component45gRpardaCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Component45gRpardaCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout, so the library maps it to this binding
        // class.
        return (Component45gRpardaCardBinding) ViewDataBinding.bind(component, view, R.layout.component_45g_rparda_card);
    }
}
