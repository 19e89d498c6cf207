/*
 * Declares the binding type for the reset-start layout: it exposes the included primary button and
 * a text view and holds a BottomPanelLayout host as its one bindable variable. Static bind and
 * inflate factories build it from R.layout.component_calc_svs_reset_start, with the default or a
 * given binding component. The shown subclass implements setHost by storing the host and
 * requesting a rebind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCalcSvsResetStartBinding extends ViewDataBinding {
    @NonNull
    public final ComponentPrimarySvsButtonBinding svsPathSetStartBtn;
    @NonNull
    public final AppCompatTextView svsResetStartTextview;
    @Bindable
    public BottomPanelLayout mHost;

    /**
     * fieldCount is the number of observable local fields the subclass tracks; the shown
     * implementation passes 3.
     */
    public ComponentCalcSvsResetStartBinding(Object obj, View root, int fieldCount, ComponentPrimarySvsButtonBinding svsPathSetStartBtn, AppCompatTextView svsResetStartTextview) {
        super(obj, root, fieldCount);
        this.svsPathSetStartBtn = svsPathSetStartBtn;
        this.svsResetStartTextview = svsResetStartTextview;
    }

    public static ComponentCalcSvsResetStartBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; the view must come from this layout for the cast
        // to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCalcSvsResetStartBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ComponentCalcSvsResetStartBinding) bind(obj, view, R.layout.component_calc_svs_reset_start);
    }

    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ComponentCalcSvsResetStartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_calc_svs_reset_start, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ComponentCalcSvsResetStartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_calc_svs_reset_start, null, false, obj);
    }

    /**
     * Implementations store the host and schedule a rebind so the text and button pick it up.
     */
    public abstract void setHost(@Nullable BottomPanelLayout bottomPanelLayout);

    @Nullable
    public BottomPanelLayout getHost() {
        return this.mHost;
    }
}
