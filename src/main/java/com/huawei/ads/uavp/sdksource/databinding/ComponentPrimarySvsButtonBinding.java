/*
 * Abstract data binding for the component_primary_svs_button layout, with the same shape as
 * ComponentPrimaryButtonBinding. It holds the icon view, the text view and five bindable values: a
 * click listener, an icon, a listener used when disabled, the text and the enabled state. Every
 * inflate and bind overload resolves to ViewDataBinding with this layout's id, and the forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Getters return
 * fields directly. Setters are left abstract so the concrete class can flag the change and queue a
 * rebind, and assigning the public fields directly bypasses that.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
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

import com.huawei.releaseadssdk.R;

public abstract class ComponentPrimarySvsButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView baseBtnIcon;
    @NonNull
    public final AppCompatTextView baseBtnText;
    @Bindable
    public View.OnClickListener mBtnOnClick;
    @Bindable
    public Drawable mBtnIcon;
    @Bindable
    public View.OnClickListener mBtnOnClickWhenDisable;
    @Bindable
    public String mBtnText;
    @Bindable
    public boolean mEnabled;

    /**
     * The two views are stored once as final fields, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public ComponentPrimarySvsButtonBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(object, view, localFieldCount);
        this.baseBtnIcon = appCompatImageView;
        this.baseBtnText = appCompatTextView;
    }

    @NonNull
    public static ComponentPrimarySvsButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ComponentPrimarySvsButtonBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPrimarySvsButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // The cast relies on inflateInternal building a binding for component_primary_svs_button,
        // the id passed here.
        return (ComponentPrimarySvsButtonBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_primary_svs_button, viewGroup, attachToParent, object);
    }

    @NonNull
    public static ComponentPrimarySvsButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ComponentPrimarySvsButtonBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentPrimarySvsButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (ComponentPrimarySvsButtonBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_primary_svs_button, null, false, object);
    }

    /**
     * The view passed in should be the root of an inflated component_primary_svs_button layout.
     */
    public static ComponentPrimarySvsButtonBinding bind(@NonNull View view) {
        return ComponentPrimarySvsButtonBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPrimarySvsButtonBinding bind(@NonNull View view, @Nullable Object object) {
        return (ComponentPrimarySvsButtonBinding)ViewDataBinding.bind(object, view, R.layout.component_primary_svs_button);
    }

    @Nullable
    public View.OnClickListener getBtnOnClick() {
        return this.mBtnOnClick;
    }

    /**
     * An implementation is expected to store the listener and flag it for rebinding; getBtnOnClick
     * only returns the stored field.
     */
    public abstract void setBtnOnClick(@Nullable View.OnClickListener listener);

    @Nullable
    public Drawable getBtnIcon() {
        return this.mBtnIcon;
    }

    public abstract void setBtnIcon(@Nullable Drawable drawable);

    @Nullable
    public View.OnClickListener getBtnOnClickWhenDisable() {
        return this.mBtnOnClickWhenDisable;
    }

    public abstract void setBtnOnClickWhenDisable(@Nullable View.OnClickListener listener);

    @Nullable
    public String getBtnText() {
        return this.mBtnText;
    }

    public abstract void setBtnText(@Nullable String text);

    /**
     * False until setEnabled runs, because the boolean field starts at false.
     */
    public boolean getEnabled() {
        return this.mEnabled;
    }

    public abstract void setEnabled(boolean enabled);
}
