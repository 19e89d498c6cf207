/*
 * Declares the typed binding for the select-direction label group layout. It holds a
 * turn-direction flag, a switch-button click listener and the rbLeftPose container. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.theme_layout_select_direction_labelgroup, and the shorter forms supply
 * DataBindingUtil's default component. The setters are abstract: a subclass stores the value,
 * marks it dirty and schedules a rebind, while the getters read the fields directly.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public abstract class ThemeLayoutSelectDirectionLabelgroupBinding extends ViewDataBinding {
    /**
     * Assigning this public field directly runs no setter, so no rebind is requested; use
     * setIsTurnRight to change the image.
     */
    @Bindable
    public boolean mIsTurnRight;
    @Bindable
    public View.OnClickListener mOnSwitchBtnClick;
    @NonNull
    public final LinearLayout rbLeftPose;

    /**
     * The int goes straight to ViewDataBinding as the number of observed local fields; the
     * subclass passes 0.
     */
    public ThemeLayoutSelectDirectionLabelgroupBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rbLeftPose = linearLayout;
    }

    public static ThemeLayoutSelectDirectionLabelgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLayoutSelectDirectionLabelgroupBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ThemeLayoutSelectDirectionLabelgroupBinding) ViewDataBinding.bind(obj, view, R.layout.theme_layout_select_direction_labelgroup);
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ThemeLayoutSelectDirectionLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_direction_labelgroup, viewGroup, z, obj);
    }

    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ThemeLayoutSelectDirectionLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_direction_labelgroup, null, false, obj);
    }

    public boolean getIsTurnRight() {
        return this.mIsTurnRight;
    }

    @Nullable
    public View.OnClickListener getOnSwitchBtnClick() {
        return this.mOnSwitchBtnClick;
    }

    /**
     * Implementations must request a rebind, because the views only change when bindings execute.
     */
    public abstract void setIsTurnRight(boolean z);

    public abstract void setOnSwitchBtnClick(@Nullable View.OnClickListener onClickListener);
}
