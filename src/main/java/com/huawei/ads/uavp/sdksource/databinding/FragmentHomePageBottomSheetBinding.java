/*
 * Binds the fragment_home_page_bottom_sheet layout, exposing its FrameLayout and
 * SearchAndCollectionComponent as final fields. It also declares four bindable variables: two
 * charging view models, an activity and a base view model. The static factories inflate or attach
 * through ViewDataBinding, using the default DataBindingComponent unless one is passed in. Setters
 * are abstract, and the getters return the stored m-fields, which stay null until assigned.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.releaseadssdk.R;

public abstract class FragmentHomePageBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBehavior;
    @NonNull
    public final SearchAndCollectionComponent searchCollectionComponent;
    @Bindable
    public ChargingDetailVM mChvm;
    @Bindable
    public ChargingStationsVM mItvm;
    @Bindable
    public SourceSdkBaseUAvpActivity mV;
    @Bindable
    public BaseUAvpViewModel mVm;

    /**
     * Stores the two views by position after passing the component, root and observable field
     * count to ViewDataBinding.
     */
    public FragmentHomePageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBehavior, SearchAndCollectionComponent searchCollectionComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBehavior = flBehavior;
        this.searchCollectionComponent = searchCollectionComponent;
    }

    /**
     * Abstract, so how the charging detail model reaches the views depends on the subclass. Null
     * is accepted.
     */
    public abstract void setChvm(@Nullable ChargingDetailVM chvm);

    @Nullable
    public ChargingDetailVM getChvm() {
        return mChvm;
    }

    public abstract void setItvm(@Nullable ChargingStationsVM itvm);

    @Nullable
    public ChargingStationsVM getItvm() {
        return mItvm;
    }

    /**
     * The activity is exposed to layout expressions through this variable. getV returns it
     * unchanged, or null before it is set.
     */
    public abstract void setV(@Nullable SourceSdkBaseUAvpActivity v);

    @Nullable
    public SourceSdkBaseUAvpActivity getV() {
        return mV;
    }

    public abstract void setVm(@Nullable BaseUAvpViewModel vm);

    @Nullable
    public BaseUAvpViewModel getVm() {
        return mVm;
    }

    /**
     * Falls back to the default DataBindingComponent. When root is given and attachToRoot is true,
     * the inflated layout is also added to root.
     */
    @NonNull
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentHomePageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_home_page_bottom_sheet, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_home_page_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated fragment_home_page_bottom_sheet root using the default component.
     * The layout id passed on selects this binding type.
     */
    public static FragmentHomePageBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageBottomSheetBinding)bind(component, view, R.layout.fragment_home_page_bottom_sheet);
    }
}
