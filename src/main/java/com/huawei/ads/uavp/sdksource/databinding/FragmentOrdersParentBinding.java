/*
 * Declares the views of the orders parent layout as public final fields and offers static ways to
 * create the binding, either by inflating the layout or by binding a view already inflated from
 * it. The layout has no binding variables. Every factory ends in a ViewDataBinding call that
 * receives this layout's resource id and returns the concrete binding typed as this class.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

/**
 * Abstract so callers depend only on these view fields while a layout-specific subclass does the
 * wiring.
 */
public abstract class FragmentOrdersParentBinding extends ViewDataBinding {
  @NonNull
  public final DdiButton flOrderDdi;

  @NonNull
  public final AppCompatImageView flTitleBackBtn;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already resolved by the subclass, in alphabetical order of field name, and
   * stores each once in a final field.
   */
  public FragmentOrdersParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdiButton flOrderDdi, AppCompatImageView flTitleBackBtn, TextView orderTitleTv,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOrderDdi = flOrderDdi;
    this.flTitleBackBtn = flTitleBackBtn;
    this.orderTitleTv = orderTitleTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentOrdersParentBinding>inflateInternal(inflater, R.layout.fragment_orders_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersParentBinding>inflateInternal(inflater, R.layout.fragment_orders_parent, null, false, component);
  }

  public static FragmentOrdersParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_orders_parent.
    return (FragmentOrdersParentBinding)bind(component, view, R.layout.fragment_orders_parent);
  }
}
