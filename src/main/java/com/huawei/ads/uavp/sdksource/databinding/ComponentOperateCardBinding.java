/*
 * Declares the typed base for the operate card layout: four LinearLayout card views plus two
 * bindable variables, a view model (mOpvm) and a SearchAndCollectionComponent (mV). The getters
 * read those fields directly. The setters are abstract; the implementation also flags each change
 * and schedules a rebind. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the component_operate_card layout,
 * using DataBindingUtil's default component when none is passed, and casts the result to this
 * type.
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

import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.OperateViewModel;
import com.huawei.releaseadssdk.R;

/**
 * ComponentOperateCard binding.
 */
public abstract class ComponentOperateCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout adsOperatorFeedback;

    @NonNull
    public final LinearLayout adsOperatorInsurance;

    @NonNull
    public final LinearLayout adsOperatorReport;

    @NonNull
    public final LinearLayout adsOperatorSafeScore;

    /**
     * Writing this field directly skips the dirty flag that setOpvm sets, so the bound views would
     * not be refreshed.
     */
    @Bindable
    public OperateViewModel mOpvm;

    @Bindable
    public SearchAndCollectionComponent mV;

    /**
     * _localFieldCount is the number of observed values the implementation tracks. The four card
     * views arrive already located in the inflated tree.
     */
    public ComponentOperateCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adsOperatorFeedback
        , LinearLayout adsOperatorInsurance
        , LinearLayout adsOperatorReport
        , LinearLayout adsOperatorSafeScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsOperatorFeedback = adsOperatorFeedback;
        this.adsOperatorInsurance = adsOperatorInsurance;
        this.adsOperatorReport = adsOperatorReport;
        this.adsOperatorSafeScore = adsOperatorSafeScore;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind; getOpvm only
     * reads the field.
     */
    public abstract void setOpvm(@Nullable OperateViewModel Opvm);

    @Nullable
    public OperateViewModel getOpvm() {
        return mOpvm;
    }

    public abstract void setV(@Nullable SearchAndCollectionComponent V);

    @Nullable
    public SearchAndCollectionComponent getV() {
        return mV;
    }

    @NonNull
    public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set globally, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ComponentOperateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it.
        return (ComponentOperateCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_operate_card, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ComponentOperateCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ComponentOperateCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_operate_card, null, false, bindingComponent);
    }
    @Deprecated
    public static ComponentOperateCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ComponentOperateCardBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.component_operate_card);
    }
}
