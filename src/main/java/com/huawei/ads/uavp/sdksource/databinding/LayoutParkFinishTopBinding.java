/*
 * Binds the layout_park_finish_top layout to its two views and its host variable. The constructor
 * keeps the FrameLayout and DdiButton that it is handed. The static inflate and bind methods all
 * reach ViewDataBinding, using either DataBindingUtil's default component or the one passed in.
 * getHost reads mHost, while setHost is left to the concrete subclass.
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

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.TopBarView;
import com.huawei.releaseadssdk.R;

/**
 * Data binding of layout_park_finish_top, the top bar of the park-finish screen: a back button and
 * the DDI button. Variable host is the TopBarView that inflates it.
 */
public abstract class LayoutParkFinishTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final DdiButton flDdi;

  @Bindable
  public TopBarView mHost;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both view fields are final, so they stay
   * fixed for the life of this binding.
   */
  public LayoutParkFinishTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, DdiButton flDdi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flDdi = flDdi;
  }

  @Nullable
  public TopBarView getHost() {
    return this.mHost;
  }

  /**
   * Abstract: the concrete binding decides how a new host is stored into mHost and applied.
   * getHost only reads the field.
   */
  public abstract void setHost(@Nullable TopBarView host);

  @NonNull
  public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_park_finish_top and returns the binding typed as
    // this class.
    return ViewDataBinding.<LayoutParkFinishTopBinding>inflateInternal(inflater, R.layout.layout_park_finish_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutParkFinishTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the layout is not added to any parent.
    return ViewDataBinding.<LayoutParkFinishTopBinding>inflateInternal(inflater, R.layout.layout_park_finish_top, null, false, component);
  }

  public static LayoutParkFinishTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParkFinishTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from layout_park_finish_top.
    return (LayoutParkFinishTopBinding)bind(component, view, R.layout.layout_park_finish_top);
  }
}
