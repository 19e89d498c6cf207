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

/**
 * binding class for the secondary button component layout
 */
public abstract class ComponentSecondaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView baseBtnIcon;
    @NonNull
    public final AppCompatTextView baseBtnText;
    /**
     * Every setter below is abstract. The subclass must store the value in this field and mark it
     * dirty, or the getter and the views disagree.
     */
    @Bindable
    public View.OnClickListener mBtnOnClick;
    @Bindable
    public Drawable mBtnIcon;
    @Bindable
    public String mBtnText;
    /**
     * Primitive flags default to false until set. The subclass uses isExiting to hide the icon
     * drawable.
     */
    @Bindable
    public boolean mIsExiting;
    @Bindable
    public boolean mEnabled;

    /**
     * default constructor
     * @param dataBindingComponent dataBindingComponent
     * @param view view
     * @param localFieldCount localFieldCount
     * @param baseBtnIcon baseBtnIcon
     * @param baseBtnText baseBtnText
     */
    public ComponentSecondaryButtonBinding(Object dataBindingComponent, View view, int localFieldCount,
                                           AppCompatImageView baseBtnIcon, AppCompatTextView baseBtnText) {
        // The two view fields come from the subclass's view lookup and are final, so they are
        // fixed for the life of the binding.
        super(dataBindingComponent, view, localFieldCount);
        this.baseBtnIcon = baseBtnIcon;
        this.baseBtnText = baseBtnText;
    }

    /**
     * bind view and get binding instance.
     * @param view View
     * @return instance
     */
    public static ComponentSecondaryButtonBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate view and get binding instance.
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @return instance
     */
    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the root view to the caller; the root argument then
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind view and get binding instance.
     * @param view View
     * @param dataBindingComponent dataBindingComponent
     * @return instance
     */
    @Deprecated
    public static ComponentSecondaryButtonBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of component_secondary_button, because the layout id selects
        // the binding class.
        return (ComponentSecondaryButtonBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.component_secondary_button);
    }

    /**
     * inflate view and get binding instance.
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @param dataBindingComponent dataBindingComponent
     * @return instance
     */
    @Deprecated
    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflation goes through the data binding library so the new views carry binding tags.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_secondary_button, root, attachToRoot, dataBindingComponent);
    }

    /**
     * inflate view and get binding instance.
     * @param inflater inflater
     * @return instance
     */
    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate view and get binding instance.
     * @param inflater inflater
     * @param dataBindingComponent dataBindingComponent
     * @return instance
     */
    @Deprecated
    @NonNull
    public static ComponentSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Null parent and no attach: the returned root has no layout params until the caller adds
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.component_secondary_button, null, false, dataBindingComponent);
    }

    /**
     * sets the click listener of the button.
     * @param onClickListener onClickListener
     */
    public abstract void setBtnOnClick(@Nullable View.OnClickListener onClickListener);

    /**
     * gets the click listener of the button.
     * @return click listener
     */
    @Nullable
    public View.OnClickListener getBtnOnClick() {
        return mBtnOnClick;
    }

    /**
     * sets the icon of the button.
     * @param drawable drawable
     */
    public abstract void setBtnIcon(@Nullable Drawable drawable);

    /**
     * gets the icon of the button.
     * @return drawable
     */
    @Nullable
    public Drawable getBtnIcon() {
        return mBtnIcon;
    }

    /**
     * sets the text of the button.
     * @param text text
     */
    public abstract void setBtnText(@Nullable String text);

    /**
     * gets the text of the button.
     * @return String
     */
    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    /**
     * sets the exiting state.
     * @param isExiting isExiting
     */
    public abstract void setIsExiting(boolean isExiting);

    /**
     * gets the exiting state.
     * @return boolean
     */
    public boolean getIsExiting() {
        return mIsExiting;
    }

    /**
     * sets whether the button is enabled.
     * @param enabled enabled
     */
    public abstract void setEnabled(boolean enabled);

    /**
     * gets whether the button is enabled.
     * @return boolean
     */
    public boolean getEnabled() {
        return mEnabled;
    }
}
