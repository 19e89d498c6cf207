/*
 * Declares the typed binding for the park-in direction layout. It exposes head and tail
 * CollectTextView options and five bindable values: whether head or tail is selected, whether each
 * option is shown, and one click listener. The static bind and inflate overloads end in
 * ViewDataBinding.bind or inflateInternal with
 * R.layout.theme_layout_select_park_in_direction_labelgroup, using DataBindingUtil's default
 * component when none is given. The getters read the fields, and the abstract setters are left to
 * a subclass that marks the value dirty and schedules a rebind.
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

public abstract class ThemeLayoutSelectParkInDirectionLabelgroupBinding extends ViewDataBinding {
    @NonNull
    public final CollectTextView rbParkInHead;
    @NonNull
    public final CollectTextView rbParkInTail;
    /**
     * Styles the head option independently of mIsTail, so both or neither option can be marked as
     * selected at once.
     */
    @Bindable
    public boolean mIsHead;
    @Bindable
    public boolean mIsShowHeadUi;
    @Bindable
    public boolean mIsShowTailUi;
    @Bindable
    public boolean mIsTail;
    /**
     * One listener serves both the head and the tail option.
     */
    @Bindable
    public View.OnClickListener mOnParkClick;

    /**
     * Argument order matters: the first view becomes rbParkInHead and the second becomes
     * rbParkInTail.
     */
    public ThemeLayoutSelectParkInDirectionLabelgroupBinding(Object obj, View view, int i,
                                                             CollectTextView collectTextView, CollectTextView collectTextView2) {
        super(obj, view, i);
        this.rbParkInHead = collectTextView;
        this.rbParkInTail = collectTextView2;
    }

    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                            @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true and viewGroup is not null, the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ThemeLayoutSelectParkInDirectionLabelgroupBinding) ViewDataBinding.bind(obj, view, R.layout.theme_layout_select_park_in_direction_labelgroup);
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ThemeLayoutSelectParkInDirectionLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_park_in_direction_labelgroup, viewGroup, z, obj);
    }

    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeLayoutSelectParkInDirectionLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                            @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (ThemeLayoutSelectParkInDirectionLabelgroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.theme_layout_select_park_in_direction_labelgroup, null, false, obj);
    }

    public boolean getIsHead() {
        return this.mIsHead;
    }

    public boolean getIsShowHeadUi() {
        return this.mIsShowHeadUi;
    }

    public boolean getIsShowTailUi() {
        return this.mIsShowTailUi;
    }

    public boolean getIsTail() {
        return this.mIsTail;
    }

    @Nullable
    public View.OnClickListener getOnParkClick() {
        return this.mOnParkClick;
    }

    /**
     * Implementations must request a rebind, because only executeBindings restyles the options.
     */
    public abstract void setIsHead(boolean z);

    public abstract void setIsShowHeadUi(boolean z);

    public abstract void setIsShowTailUi(boolean z);

    public abstract void setIsTail(boolean z);

    public abstract void setOnParkClick(@Nullable View.OnClickListener onClickListener);
}
