/*
 * Declares the typed binding for the park label group layout. It holds three CollectTextView
 * options (charge, elevator, stair) and three bindable values: an enabled flag, a charge-view flag
 * and one click listener. The static bind and inflate overloads end in ViewDataBinding.bind or
 * inflateInternal with R.layout.theme_layout_select_park_labelgroup, and the shorter forms supply
 * DataBindingUtil's default component. The getters read the fields directly, while the setters are
 * abstract, so pushing values into the views is left to a subclass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.releaseadssdk.R;

public abstract class ThemeLayoutSelectParkLabelgroupBinding extends ViewDataBinding {
    /**
     * This is a public field, and assigning it directly runs no setter, so no rebind follows from
     * that assignment.
     */
    @Bindable
    public boolean mEnabled;
    @Bindable
    public View.OnClickListener mOnCollectTagClick;
    @Bindable
    public boolean mShowChargeView;
    @NonNull
    public final CollectTextView rbCharge;
    @NonNull
    public final CollectTextView rbElevator;
    @NonNull
    public final CollectTextView rbStair;

    /**
     * Views are stored in argument order (charge, then elevator, then stair), so a subclass must
     * pass them in that order.
     */
    public ThemeLayoutSelectParkLabelgroupBinding(Object obj, View view, int i,
                                                  CollectTextView collectTextView, CollectTextView collectTextView2,
                                                  CollectTextView collectTextView3) {
        // The int goes straight to ViewDataBinding as the number of observed local fields.
        super(obj, view, i);
        this.rbCharge = collectTextView;
        this.rbElevator = collectTextView2;
        this.rbStair = collectTextView3;
    }

    public static ThemeLayoutSelectParkLabelgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true and viewGroup is not null, the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLayoutSelectParkLabelgroupBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ThemeLayoutSelectParkLabelgroupBinding) ViewDataBinding.bind(obj, view, R.layout.theme_layout_select_park_labelgroup);
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ThemeLayoutSelectParkLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_park_labelgroup, viewGroup, z, obj);
    }

    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                 @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (ThemeLayoutSelectParkLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_park_labelgroup, null, false, obj);
    }

    public boolean getEnabled() {
        return this.mEnabled;
    }

    @Nullable
    public View.OnClickListener getOnCollectTagClick() {
        return this.mOnCollectTagClick;
    }

    public boolean getShowChargeView() {
        return this.mShowChargeView;
    }

    /**
     * The getters above return whatever these setters last stored, or the Java defaults false and
     * null before any call.
     */
    public abstract void setEnabled(boolean z);

    public abstract void setOnCollectTagClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setShowChargeView(boolean z);
}
