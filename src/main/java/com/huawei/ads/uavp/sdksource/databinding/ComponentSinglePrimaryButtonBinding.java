/*
 * Binding for the component_single_primary_button layout: one icon view, one text view and four
 * bindable inputs, which are an icon drawable, a click listener, label text and an enabled flag.
 * The static inflate and bind overloads resolve the default component, then inflate or wrap the
 * layout through ViewDataBinding and cast the result to this type. Getters return the stored
 * fields. The setters are abstract; in ComponentSinglePrimaryButtonBindingImpl they mark the value
 * dirty and schedule a rebind that pushes it to the views.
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

public abstract class ComponentSinglePrimaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView baseBtnIcon;
    @NonNull
    public final AppCompatTextView baseBtnText;
    /**
     * In the Impl, a null icon hides the icon view, while a null text or listener is handed to the
     * views unchanged.
     */
    @Bindable
    public Drawable mBtnIcon;
    @Bindable
    public View.OnClickListener mBtnOnClick;
    @Bindable
    public String mBtnText;
    @Bindable
    public boolean mEnabled;

    /**
     * Only the icon and text views are passed here, already located; the root view is kept by the
     * subclass.
     */
    public ComponentSinglePrimaryButtonBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.baseBtnIcon = appCompatImageView;
        this.baseBtnText = appCompatTextView;
    }

    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent(), the component set through
        // DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Drawable getBtnIcon() {
        return this.mBtnIcon;
    }

    @Nullable
    public View.OnClickListener getBtnOnClick() {
        return this.mBtnOnClick;
    }

    @Nullable
    public String getBtnText() {
        return this.mBtnText;
    }

    /**
     * Reports the stored flag, not the root view's isEnabled state; the two agree only after a
     * pending rebind has run.
     */
    public boolean getEnabled() {
        return this.mEnabled;
    }

    public abstract void setBtnIcon(@Nullable Drawable drawable);

    public abstract void setBtnOnClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setBtnText(@Nullable String str);

    public abstract void setEnabled(boolean enabled);

    @Deprecated
    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object dataBindingComponent) {
        return (ComponentSinglePrimaryButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_single_primary_button, container, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentSinglePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must attach getRoot()
        // itself.
        return (ComponentSinglePrimaryButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_single_primary_button, null, false, dataBindingComponent);
    }

    public static ComponentSinglePrimaryButtonBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSinglePrimaryButtonBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ComponentSinglePrimaryButtonBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.component_single_primary_button);
    }
}
