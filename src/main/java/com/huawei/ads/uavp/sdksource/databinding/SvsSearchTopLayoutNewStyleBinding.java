/*
 * Holds the view references and bindable values for the svs_search_top_layout_new_style layout,
 * and offers static factories that either inflate that layout or wrap a root that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * build the concrete subclass for this layout and return it cast to this type. The seven bindable
 * values are read through plain getters. Their setters are abstract, so the subclass can record
 * which value changed and schedule a rebind of the views.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class SvsSearchTopLayoutNewStyleBinding extends ViewDataBinding {
    /**
     * The constructor fills these five final view references once, and they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final AppCompatTextView cinFrom;
    @NonNull
    public final TextView cinTo;
    @NonNull
    public final AppCompatImageView fragNaviIvEndPoint;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivStartPoint;
    /**
     * Assigning one of these public fields directly, rather than through its setter, sets no dirty
     * bit in SvsSearchTopLayoutNewStyleBindingImpl. Its views then keep the old value until that
     * setter or invalidateAll marks it dirty.
     */
    @Bindable
    public View.OnClickListener mArBtnClick;
    @Bindable
    public TopPanelLayout mHost;
    @Bindable
    public View.OnClickListener mOnBackClick;
    @Bindable
    public View.OnClickListener mOnSearchClick;
    @Bindable
    public boolean mShowArBtn;
    @Bindable
    public String mStartDesc;
    @Bindable
    public String mVehicleDesc;

    /**
     * Receives views the subclass has already located and passes localFieldCount up; the
     * implementation passes 0 because none of its values are observable objects.
     */
    public SvsSearchTopLayoutNewStyleBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView cinFrom, TextView cinTo, AppCompatImageView fragNaviIvEndPoint, AppCompatImageView ivBack, AppCompatImageView ivStartPoint) {
        super(bindingComponent, view, localFieldCount);
        this.cinFrom = cinFrom;
        this.cinTo = cinTo;
        this.fragNaviIvEndPoint = fragNaviIvEndPoint;
        this.ivBack = ivBack;
        this.ivStartPoint = ivStartPoint;
    }

    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was
        // installed with DataBindingUtil.setDefaultComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, viewGroup only supplies layout parameters, and the returned
     * root is not added to it.
     */
    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root gets no layout parameters from a container and
     * stays detached.
     */
    @Deprecated
    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (SvsSearchTopLayoutNewStyleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.svs_search_top_layout_new_style, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SvsSearchTopLayoutNewStyleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.svs_search_top_layout_new_style, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Wraps a root of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static SvsSearchTopLayoutNewStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SvsSearchTopLayoutNewStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SvsSearchTopLayoutNewStyleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.svs_search_top_layout_new_style);
    }

    @Nullable
    public View.OnClickListener getArBtnClick() {
        return this.mArBtnClick;
    }

    @Nullable
    public TopPanelLayout getHost() {
        return this.mHost;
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

    @Nullable
    public String getStartDesc() {
        return this.mStartDesc;
    }

    @Nullable
    public String getVehicleDesc() {
        return this.mVehicleDesc;
    }

    /**
     * The implementation stores the value in each setter, ORs in that value's dirty bit and
     * requests a rebind; setHost only stores its value.
     */
    public abstract void setArBtnClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setHost(@Nullable TopPanelLayout topPanelLayout);

    public abstract void setOnBackClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnSearchClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setShowArBtn(boolean showArBtn);

    public abstract void setStartDesc(@Nullable String startDesc);

    public abstract void setVehicleDesc(@Nullable String vehicleDesc);
}
