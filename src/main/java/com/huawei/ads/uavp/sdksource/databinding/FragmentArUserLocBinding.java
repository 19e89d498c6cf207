/*
 * Holds typed references to the views of the fragment_ar_user_loc layout and two bindable
 * variables, a host view model and the fragment, for the layout's expressions to read. Static bind
 * and inflate methods build the binding for that layout through the data binding library,
 * defaulting to its default binding component. The setters are abstract, so storing a variable and
 * refreshing the views depend on a subclass; the getters return the stored fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.ArUserLocFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.releaseadssdk.R;

/**
 * Views arrive through the constructor and stay fixed for the binding's life; only mHostVm and mV
 * change.
 */
public abstract class FragmentArUserLocBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adsStateImg;
    @NonNull
    public final TextureView cameraSurface;
    @NonNull
    public final DdiButton flArUserLocDdi;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final ConstraintLayout identifyingLayout;
    @NonNull
    public final AppCompatImageView ivTipsIcon;
    @NonNull
    public final TextView promptInfoAc;
    @NonNull
    public final ConstraintLayout queryingLocTips;
    @NonNull
    public final ConstraintLayout tvState;
    
    /**
     * Both variables start null, and the getters return null until a subclass setter stores a
     * value.
     */
    @Bindable
    public BaseUAvpViewModel mHostVm;
    
    @Bindable
    public ArUserLocFragment mV;
    
    /**
     * The view arguments are views already found in the inflated layout; _localFieldCount tells
     * the base class how many observable fields the subclass will track.
     */
    public FragmentArUserLocBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adsStateImg, TextureView cameraSurface, DdiButton flArUserLocDdi, FrameLayout flBack, ConstraintLayout identifyingLayout, AppCompatImageView ivTipsIcon, TextView promptInfoAc, ConstraintLayout queryingLocTips, ConstraintLayout tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsStateImg = adsStateImg;
        this.cameraSurface = cameraSurface;
        this.flArUserLocDdi = flArUserLocDdi;
        this.flBack = flBack;
        this.identifyingLayout = identifyingLayout;
        this.ivTipsIcon = ivTipsIcon;
        this.promptInfoAc = promptInfoAc;
        this.queryingLocTips = queryingLocTips;
        this.tvState = tvState;
    }
    
    public static FragmentArUserLocBinding bind(@NonNull  View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull public static FragmentArUserLocBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated
    public static FragmentArUserLocBinding bind(@NonNull  View view, @Nullable  Object bindingComponent) {
        // Looks the binding up by the fragment_ar_user_loc layout id; the cast assumes view is
        // that layout's root.
        return (FragmentArUserLocBinding)bind(bindingComponent, view, R.layout.fragment_ar_user_loc);
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated @NonNull public static FragmentArUserLocBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // With a null root or attachToRoot set to false, the caller must attach the binding's root
        // view itself.
        return (FragmentArUserLocBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ar_user_loc, root, attachToRoot, bindingComponent);
    }
    
    /**
     * This version is deprecated.
     */
    @Deprecated @NonNull public static FragmentArUserLocBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        return (FragmentArUserLocBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ar_user_loc, null, false, bindingComponent);
    }
    
    /**
     * Shortest form: no parent, not attached, default binding component.
     */
    @NonNull public static FragmentArUserLocBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public BaseUAvpViewModel getHostVm() {
        return mHostVm;
    }
    
    @Nullable
    public ArUserLocFragment getV() {
        return mV;
    }
    
    /**
     * Abstract here; a subclass must store the value in mHostVm or mV for the getters to return
     * it.
     */
    public abstract void setHostVm(@Nullable BaseUAvpViewModel hostVm);
    
    public abstract void setV(@Nullable ArUserLocFragment arUserLocFragment);
}
