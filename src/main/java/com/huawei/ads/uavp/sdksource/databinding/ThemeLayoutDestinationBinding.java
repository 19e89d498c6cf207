/*
 * Declares the view references and bindable values for the theme_layout_destination layout, with
 * static factories that inflate that layout or wrap an existing root. All inflate and bind
 * overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a
 * concrete subclass cast to this type. The eight bindable values are read through getters. Their
 * setters are abstract, so whether and how a value reaches the views depends on the subclass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ThemeLayoutDestinationBinding extends ViewDataBinding {
    /**
     * The constructor sets these eight final view references once, in its parameter order.
     */
    @NonNull
    public final AppCompatTextView etDestination;
    @NonNull
    public final AppCompatImageView fragNaviIvEndPoint;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivStartPoint;
    @NonNull
    public final LinearLayout llTaskSelect;
    @NonNull
    public final LinearLayout llTaskSelectLayout;
    /**
     * Writing one of these public fields directly skips its abstract setter, which is the only
     * hook this class gives a subclass to learn of a change.
     */
    @Bindable
    public View.OnClickListener mArBtnClick;
    @Bindable
    public BottomPanelLayout mBplHost;
    @Bindable
    public String mDestinationDesc;
    @Bindable
    public String mDestinationTip;
    /**
     * Reads 0 until setDestinationTipMaxWidth is called, just as mShowArBtn reads false until
     * setShowArBtn.
     */
    @Bindable
    public int mDestinationTipMaxWidth;
    @Bindable
    public View.OnClickListener mOnBackClick;
    @Bindable
    public View.OnClickListener mOnSearchClick;
    @Bindable
    public boolean mShowArBtn;
    @NonNull
    public final AppCompatTextView tvDestinationTip;
    @NonNull
    public final AppCompatTextView tvStartLocation;

    /**
     * Callers must pass the views in exactly this order: three text views, three image views and
     * two LinearLayouts share types, so a swapped argument would still compile.
     */
    public ThemeLayoutDestinationBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView etDestination, AppCompatImageView fragNaviIvEndPoint, AppCompatImageView ivBack, AppCompatImageView ivStartPoint, LinearLayout llTaskSelect, LinearLayout llTaskSelectLayout, AppCompatTextView tvDestinationTip, AppCompatTextView tvStartLocation) {
        super(bindingComponent, view, localFieldCount);
        this.etDestination = etDestination;
        this.fragNaviIvEndPoint = fragNaviIvEndPoint;
        this.ivBack = ivBack;
        this.ivStartPoint = ivStartPoint;
        this.llTaskSelect = llTaskSelect;
        this.llTaskSelectLayout = llTaskSelectLayout;
        this.tvDestinationTip = tvDestinationTip;
        this.tvStartLocation = tvStartLocation;
    }

    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, viewGroup only supplies layout parameters, and the returned
     * root is not added to it.
     */
    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root gets no container layout parameters and stays
     * detached.
     */
    @Deprecated
    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ThemeLayoutDestinationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_destination, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ThemeLayoutDestinationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_destination, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Wraps a root of theme_layout_destination that is already inflated, using the default
     * component, instead of inflating a new one.
     */
    public static ThemeLayoutDestinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLayoutDestinationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ThemeLayoutDestinationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.theme_layout_destination);
    }

    @Nullable
    public View.OnClickListener getArBtnClick() {
        return this.mArBtnClick;
    }

    @Nullable
    public BottomPanelLayout getBplHost() {
        return this.mBplHost;
    }

    @Nullable
    public String getDestinationDesc() {
        return this.mDestinationDesc;
    }

    @Nullable
    public String getDestinationTip() {
        return this.mDestinationTip;
    }

    public int getDestinationTipMaxWidth() {
        return this.mDestinationTipMaxWidth;
    }

    @Nullable
    public View.OnClickListener getOnBackClick() {
        return this.mOnBackClick;
    }

    @Nullable
    public View.OnClickListener getOnSearchClick() {
        return this.mOnSearchClick;
    }

    public boolean getShowArBtn() {
        return this.mShowArBtn;
    }

    /**
     * All eight setters are abstract, and each subclass decides whether setting a value marks it
     * dirty and schedules a rebind.
     */
    public abstract void setArBtnClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setBplHost(@Nullable BottomPanelLayout bottomPanelLayout);

    public abstract void setDestinationDesc(@Nullable String destinationDesc);

    public abstract void setDestinationTip(@Nullable String destinationTip);

    public abstract void setDestinationTipMaxWidth(int destinationTipMaxWidth);

    public abstract void setOnBackClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnSearchClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setShowArBtn(boolean showArBtn);
}
