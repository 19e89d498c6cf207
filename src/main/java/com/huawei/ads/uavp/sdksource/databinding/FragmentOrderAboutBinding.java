/*
 * Declares the abstract data-binding holder for the fragment_order_about layout. It keeps final
 * references to its views, including a VpdGridView and a back image, plus a bindable
 * OrderAboutFragment reference that a subclass assigns in setV. Every static inflate and bind
 * overload ends in ViewDataBinding with the fragment_order_about layout id. The short forms fill
 * in DataBindingUtil's default component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.VpdGridView;
import com.huawei.releaseadssdk.R;

public abstract class FragmentOrderAboutBinding extends ViewDataBinding {
    @NonNull
    public final VpdGridView adsVpdSupportOperators;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvTipWaitMoreOperator;

    /**
     * Public and bindable; getV reads it and may return null until a fragment is set.
     */
    @Bindable
    public OrderAboutFragment mV;

    /**
     * Views must be passed in this positional order. The two TextView parameters share a type, so
     * swapping them compiles but binds the wrong widget. _localFieldCount sizes the table of
     * observed objects kept by ViewDataBinding.
     */
    public FragmentOrderAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        VpdGridView adsVpdSupportOperators, AppCompatImageView ivBack, LinearLayout llTop,
                                        RelativeLayout rlTitleBar, TextView tvLicensePlate, TextView tvTipWaitMoreOperator) {
        super(_bindingComponent, _root, _localFieldCount);

        this.adsVpdSupportOperators = adsVpdSupportOperators;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rlTitleBar = rlTitleBar;
        this.tvLicensePlate = tvLicensePlate;
        this.tvTipWaitMoreOperator = tvTipWaitMoreOperator;
    }

    /**
     * Left to the subclass, which decides whether a new fragment marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setV(@Nullable OrderAboutFragment fragment);

    @Nullable
    public OrderAboutFragment getV() {
        return this.mV;
    }

    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so adapters registered with DataBindingUtil apply
        // to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, and the result is cast to this binding type.
        return (FragmentOrderAboutBinding) inflateInternal(inflater, R.layout.fragment_order_about, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderAboutBinding) inflateInternal(inflater, R.layout.fragment_order_about, null, false, component);
    }

    @Deprecated
    public static FragmentOrderAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FragmentOrderAboutBinding) bind(component, view, R.layout.fragment_order_about);
    }
}
