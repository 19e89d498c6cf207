/*
 * Declares the binding type for the voc list layout: a RecyclerView field plus two bindable
 * variables, an AppViewModel and a VocListFragment. Subclasses supply the setters. Every static
 * inflate overload ends in inflateInternal with the adsc_vehicle_fragment_voc layout, and bind
 * goes through ViewDataBinding.bind with that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;
import com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment;

public abstract class AdscVehicleFragmentVocBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvVocList;

    /**
     * Protected so that a subclass can store the value directly in its setter, while callers read
     * it through getAppVm.
     */
    @Bindable
    protected AppViewModel mAppVm;
    @Bindable
    protected VocListFragment mV;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, and the RecyclerView reference is
     * kept final for the lifetime of the binding.
     */
    public AdscVehicleFragmentVocBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvVocList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVocList = rvVocList;
    }

    public abstract void setAppVm(@Nullable AppViewModel appVm);

    @Nullable
    public AppViewModel getAppVm() {
        return mAppVm;
    }

    public abstract void setV(@Nullable VocListFragment v);

    @Nullable
    public VocListFragment getV() {
        return mV;
    }

    @Deprecated
    @NonNull
    public static AdscVehicleFragmentVocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component, and the other overloads delegate to
        // them with the default component.
        return ViewDataBinding.<AdscVehicleFragmentVocBinding>inflateInternal(inflater, R.layout.adsc_vehicle_fragment_voc, root, attachToRoot, component);
    }

    @NonNull
    public static AdscVehicleFragmentVocBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attachToRoot, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdscVehicleFragmentVocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdscVehicleFragmentVocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdscVehicleFragmentVocBinding>inflateInternal(inflater, R.layout.adsc_vehicle_fragment_voc, null, false, component);
    }

    public static AdscVehicleFragmentVocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdscVehicleFragmentVocBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adsc_vehicle_fragment_voc.
        return (AdscVehicleFragmentVocBinding)bind(component, view, R.layout.adsc_vehicle_fragment_voc);
    }
}
