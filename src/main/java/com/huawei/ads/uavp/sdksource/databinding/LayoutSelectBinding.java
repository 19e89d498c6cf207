/*
 * Holds typed references to the views of the layout_select layout, including nested bindings for
 * its included layouts, plus a bindable BottomPanelLayout host whose setter a subclass supplies.
 * The bind and inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that take one. Those forms call ViewDataBinding's bind or
 * inflateInternal with R.layout.layout_select and cast the result. Every view field is final and
 * assigned once in the constructor, so a binding stays tied to one view tree.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

/**
 * Abstract because setHost is left to a subclass; callers normally obtain instances through the
 * static bind and inflate factories below.
 */
public abstract class LayoutSelectBinding extends ViewDataBinding {

    @Bindable
    public BottomPanelLayout mHost;

    @NonNull
    public final LinearLayout chargeSpotDetailLl;

    @NonNull
    public final ConstraintLayout clSelect;

    /**
     * A nested binding for an included layout, not a View, so reach its views through its own
     * fields or getRoot(). The same holds for the other Component*Binding and Theme*Binding
     * fields.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding clSelectBtnContinue;

    @NonNull
    public final ComponentPrimarySvsButtonBinding clSelectBtnSvsSetStart;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to every view it
     * references, so toggling it changes those views together, as with the other Group fields.
     */
    @NonNull
    public final Group clSelectDirectionGroup;

    @NonNull
    public final AppCompatTextView clSelectDirectionLabel;

    @NonNull
    public final Group clSelectGroupLabel;

    @NonNull
    public final Group clSelectParkDirectionGroup;

    @NonNull
    public final AppCompatTextView clSelectParkInDirectionLabel;

    @NonNull
    public final Group clSelectPoseGroup;

    @NonNull
    public final AppCompatTextView clSelectPoseLabel;

    @NonNull
    public final LinearLayout clSelectTvDesc;

    @NonNull
    public final AppCompatTextView clSelectTvLabel;

    @NonNull
    public final TextView clSelectTvName;

    @Nullable
    public final Guideline guidelineSplit;

    @NonNull
    public final HorizontalScrollView hsSelectParkInDirectionRgLabel;

    @NonNull
    public final HorizontalScrollView hsSelectPose;

    @NonNull
    public final HorizontalScrollView hsSelectRgLabel;

    /**
     * Each of the four include* fields holds the nested binding of one included label-group
     * layout, and its type names the layout it inflates.
     */
    @NonNull
    public final ThemeLayoutSelectDirectionLabelgroupBinding includeSelectDirection;

    @NonNull
    public final ThemeLayoutSelectParkInDirectionLabelgroupBinding includeSelectParkDirectionRgLabel;

    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;

    @NonNull
    public final ThemeLayoutSelectPoseLabelgroupBinding includeSelectRgLabel2;

    @NonNull
    public final AppCompatImageView ivChargingIcon;

    @NonNull
    public final AppCompatImageView ivEditSelectElement;

    /**
     * Nullable like guidelineSplit, so guard every call on it.
     */
    @Nullable
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llSelectTvTitle;

    @NonNull
    public final ComponentSecondaryButtonBinding llUpdateFavorite;

    @NonNull
    public final TextView tvElecprice;

    @NonNull
    public final TextView tvElecpriceTime;

    @NonNull
    public final LinearLayout vpdBottomBar;

    /**
     * 使用默认组件绑定视图
     * @param parent view
     * @return LayoutSelectBinding
     */
    public static LayoutSelectBinding bind(@NonNull final View parent) {
        // parent should be the root view of an inflated layout_select; the component defaults to
        // DataBindingUtil's default component.
        return bind(parent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充布局 R.layout.layout_select
     * @param layoutInflater 布局填充器
     * @param parent view
     * @param root 是否添加到parent
     * @return LayoutSelectBinding
     */
    @NonNull
    public static LayoutSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean root) {
        // With root true the inflated tree is attached to parent. With false, parent only supplies
        // layout params, and it may be null.
        return inflate(layoutInflater, parent, root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定布局 R.layout.layout_select
     * @param parent view
     * @param bindingComponent 依赖的组件
     * @return LayoutSelectBinding
     */
    @Deprecated
    public static LayoutSelectBinding bind(@NonNull final View parent, @Nullable final Object bindingComponent) {
      // Passes the layout id so the library can match this layout's binding, then casts the
      // returned ViewDataBinding to this type.
      return (LayoutSelectBinding)bind(bindingComponent, parent, R.layout.layout_select);
      }

    @Deprecated
    @NonNull
    public static LayoutSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean root, @Nullable final Object bindingComponent) {
        // Forwards parent and root unchanged to inflateInternal with layout_select; the
        // three-argument inflate reaches this form.
        return (LayoutSelectBinding)inflateInternal(layoutInflater, R.layout.layout_select, parent, root, bindingComponent);
      }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the root is inflated detached and without parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
      // A null parent and a false attach flag mean the caller must add getRoot() to a view
      // hierarchy itself.
      return (LayoutSelectBinding)inflateInternal(layoutInflater, R.layout.layout_select, null, false, bindingComponent);
      }

    /**
     * 保存布局中的各个视图与子绑定
     * @param bindingComponent 依赖组件
     * @param parent view
     * @param localFieldCount 局部成员变量的个数
     */
    public LayoutSelectBinding(final Object bindingComponent, final View parent,
        final int localFieldCount, final LinearLayout chargeSpotDetailLl,
        final ConstraintLayout clSelect, final ComponentPrimaryButtonBinding clSelectBtnContinue,
        final ComponentPrimarySvsButtonBinding clSelectBtnSvsSetStart,
        final Group clSelectDirectionGroup, final AppCompatTextView clSelectDirectionLabel,
        final Group clSelectGroupLabel, final Group clSelectParkDirectionGroup,
        final AppCompatTextView clSelectParkInDirectionLabel, final Group clSelectPoseGroup,
        final AppCompatTextView clSelectPoseLabel, final LinearLayout clSelectTvDesc,
        final AppCompatTextView clSelectTvLabel, final TextView clSelectTvName,
        final Guideline guidelineSplit, final HorizontalScrollView hsSelectParkInDirectionRgLabel,
        final HorizontalScrollView hsSelectPose, final HorizontalScrollView hsSelectRgLabel,
        final ThemeLayoutSelectDirectionLabelgroupBinding includeSelectDirection,
        final ThemeLayoutSelectParkInDirectionLabelgroupBinding includeSelectParkDirectionRgLabel,
        final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel,
        final ThemeLayoutSelectPoseLabelgroupBinding includeSelectRgLabel2,
        final AppCompatImageView ivChargingIcon, final AppCompatImageView ivEditSelectElement,
        final LinearLayout llButtons, final LinearLayout llSelectTvTitle,
        final ComponentSecondaryButtonBinding llUpdateFavorite, final TextView tvElecprice,
        final TextView tvElecpriceTime, final LinearLayout vpdBottomBar) {
      // localFieldCount tells the base class how many observable local fields to track; each
      // subclass passes its own count.
      super(bindingComponent, parent, localFieldCount);
      // Each argument is copied to the final field of the same name, so a subclass's super call
      // must pass the views in exactly this order.
      this.chargeSpotDetailLl = chargeSpotDetailLl;
      this.clSelect = clSelect;
      this.clSelectBtnContinue = clSelectBtnContinue;
      this.clSelectBtnSvsSetStart = clSelectBtnSvsSetStart;
      this.clSelectDirectionGroup = clSelectDirectionGroup;
      this.clSelectDirectionLabel = clSelectDirectionLabel;
      this.clSelectGroupLabel = clSelectGroupLabel;
      this.clSelectParkDirectionGroup = clSelectParkDirectionGroup;
      this.clSelectParkInDirectionLabel = clSelectParkInDirectionLabel;
      this.clSelectPoseGroup = clSelectPoseGroup;
      this.clSelectPoseLabel = clSelectPoseLabel;
      this.clSelectTvDesc = clSelectTvDesc;
      this.clSelectTvLabel = clSelectTvLabel;
      this.clSelectTvName = clSelectTvName;
      this.guidelineSplit = guidelineSplit;
      this.hsSelectParkInDirectionRgLabel = hsSelectParkInDirectionRgLabel;
      this.hsSelectPose = hsSelectPose;
      this.hsSelectRgLabel = hsSelectRgLabel;
      this.includeSelectDirection = includeSelectDirection;
      this.includeSelectParkDirectionRgLabel = includeSelectParkDirectionRgLabel;
      this.includeSelectRgLabel = includeSelectRgLabel;
      this.includeSelectRgLabel2 = includeSelectRgLabel2;
      this.ivChargingIcon = ivChargingIcon;
      this.ivEditSelectElement = ivEditSelectElement;
      this.llButtons = llButtons;
      this.llSelectTvTitle = llSelectTvTitle;
      this.llUpdateFavorite = llUpdateFavorite;
      this.tvElecprice = tvElecprice;
      this.tvElecpriceTime = tvElecpriceTime;
      this.vpdBottomBar = vpdBottomBar;
    }

    @Nullable
    public BottomPanelLayout getHost() {
        // Returns the current mHost without rebinding; it is null until a host is set.
        return mHost;
    }

    public abstract void setHost(@Nullable BottomPanelLayout host);
}
